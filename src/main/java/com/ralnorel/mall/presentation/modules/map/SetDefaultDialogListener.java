/*
 * Confirm and cancel handler for the set-default dialog, built with the manager activity, the
 * address and the affected cart items. Confirm closes the dialog, shows loading, marks the address
 * as default and sends it through dependencies.updateAddress; SetDefaultCallback then finishes the
 * work.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.AddressModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

final class SetDefaultDialogListener implements DialogCallback {
    final AddressManagerActivity activity;
    final AddressModel.Address address;
    final ArrayList cartItems;

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        LoadingDialogUtil.showLoading(activity);
        // The flag is set on the model before the request, so the update sends it as the default.
        address.setDefault(true);
        // Cart items are posted only when there are some, whereas ConfirmDialogListener posts them
        // in every case.
        if (cartItems != null && cartItems.size() > 0) {
            EventBus.getDefault().post(new CartItemsEvent(cartItems));
        }
        activity.dependencies.updateAddress(address, new SetDefaultCallback(this));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    SetDefaultDialogListener(AddressManagerActivity addressManagerActivity, AddressModel.Address address2, ArrayList arrayList) {
        super();
        activity = addressManagerActivity;
        address = address2;
        cartItems = arrayList;
    }
}
