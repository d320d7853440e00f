/*
 * Receives the result of loading addresses for AddressManagerActivity. A non-empty list fills the
 * adapter, adds the "新增地址" (add address) footer and sets load state 1000. A null or empty list
 * sends the user straight to adding a new address. A failure shows the message and sets load state
 * 1002.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.domain.ResultCallback;

final class AddressListCallback implements ResultCallback {
    final AddressManagerActivity activity;

    @Override
    public final void onSuccess(Object listModel) {
        AddressModel m = (AddressModel) listModel;
        if (m.lists != null && m.lists.size() > 0) {
            activity.adapter.setData(m.lists);
            activity.adapter.addFooter("新增地址");
            activity.adapter.setLoadState(1000);
        } else {
            activity.addNewAddress();
        }
    }

    @Override
    public final void onFailure(String failure) {
        activity.showToast(failure);
        activity.adapter.setLoadState(1002);
    }

    AddressListCallback(AddressManagerActivity addressManagerActivity) {
        super();
        activity = addressManagerActivity;
    }
}
