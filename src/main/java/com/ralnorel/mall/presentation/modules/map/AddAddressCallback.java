/*
 * Handles the server reply to AddressEditPresenter.addAddress. On success it copies the new
 * address_id from the JSON reply into the presenter's address, posts an AddressChangeEvent with
 * action 2 on the default EventBus, and closes the edit screen; on failure it shows the message as
 * a toast. Both paths dismiss the loading dialog that addAddress opened.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.ResultCallback;

final class AddAddressCallback implements ResultCallback {
    final AddressEditPresenter presenter;

    AddAddressCallback(AddressEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        presenter.view.showToast(s);
    }

    @Override
    public final void onSuccess(Object object) {
        // The request layer must deliver the raw JSON text here; any other result type throws
        // ClassCastException.
        String jsonString = (String) object;
        AddressChangeEvent addressChangeEvent = new AddressChangeEvent();
        // The id is written into the shared address object before the event is built, so
        // subscribers receive the address with the id the server assigned.
        presenter.address.address_id = JsonUtils.getStringFromJson(jsonString, "address_id", null);
        addressChangeEvent.address = presenter.address;
        addressChangeEvent.action = 2;
        addressChangeEvent.isDefault = presenter.address.isDefault();
        org.greenrobot.eventbus.EventBus.getDefault().post(addressChangeEvent);
        presenter.view.finish();
        LoadingDialogUtil.dismissLoading();
    }
}
