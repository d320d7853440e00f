/*
 * Finishes the set-default update started by SetDefaultDialogListener. On success it posts the
 * address id as a Notice when the manager has an scCode. It then posts an AddressChangeEvent with
 * action 1 and the address's default flag, closes loading and reloads the address list. On failure
 * it closes loading and shows the error.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.shopcart.event.Notice;

import org.greenrobot.eventbus.EventBus;

final class SetDefaultCallback implements ResultCallback {
    final SetDefaultDialogListener parent;

    @Override
    public final void onSuccess(Object o) {

        if (!StringUtils.isEmpty(parent.activity.scCode)) {
            Notice e = new Notice();
            e.message = parent.address.address_id;
            EventBus.getDefault().post(e);
        }

        AddressChangeEvent event1 = new AddressChangeEvent();
        event1.action = 1;
        // Reads the flag that the dialog listener set to true before sending the update.
        event1.isDefault = parent.address.isDefault();

        org.greenrobot.eventbus.EventBus.getDefault().post(event1);

        LoadingDialogUtil.dismissLoading();
        parent.activity.loadAddresses();//刷新列表
    }

    @Override
    public final void onFailure(String error) {
        LoadingDialogUtil.dismissLoading();
        parent.activity.showToast(error);
    }

    SetDefaultCallback(SetDefaultDialogListener setDefaultDialogListener) {
        super();
        parent = setDefaultDialogListener;
    }
}
