/*
 * Handles the reply to AddressEditPresenter.updateAddress. On success it may post a cart Notice,
 * always posts an AddressChangeEvent with action 3 for the presenter's address, and closes the
 * edit screen with an animation; on failure it toasts the message. The result object is never
 * read, so subscribers receive the address exactly as it was sent.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.shopcart.event.Notice;

final class UpdateAddressCallback implements ResultCallback {
    final AddressEditPresenter presenter;

    UpdateAddressCallback(AddressEditPresenter addresseditpresenter) {
        presenter = addresseditpresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoadingDialogUtil.dismissLoading();
        // notifyCart is set elsewhere on the presenter; when it is true, the Notice carries the
        // address id as its message.
        if (presenter.notifyCart) {
            Notice notice = new Notice();
            notice.message = presenter.address.address_id;
            org.greenrobot.eventbus.EventBus.getDefault().post(notice);
        }
        AddressChangeEvent addresschangeevent = new AddressChangeEvent();
        addresschangeevent.address = presenter.address;
        addresschangeevent.action = 3;
        // Read from the address at reply time, not from the presenter's isDefault flag.
        addresschangeevent.isDefault = presenter.address.isDefault();
        org.greenrobot.eventbus.EventBus.getDefault().post(addresschangeevent);
        ActivityTransitions.finishWithAnimation(presenter.view);
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(presenter.view, s, 0);
    }
}
