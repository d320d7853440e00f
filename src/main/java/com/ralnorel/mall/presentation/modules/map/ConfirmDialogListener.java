/*
 * The cart items go out as a CartItemsEvent before the save call starts, whatever the save's
 * outcome. Cancel only closes the dialog.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Dialog;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * On confirm, posts the affected cart items, then saves a new address or updates an existing one
 * according to addMode.
 */
final class ConfirmDialogListener implements DialogCallback {
    /**
     * Its addMode is read when the user confirms, not when this listener is built, so it picks
     * between addAddress and updateAddress at that moment.
     */
    final AddressEditPresenter callback;
    final ArrayList items;
    final View view;

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        EventBus.getDefault().post(new CartItemsEvent(items));
        if (callback.addMode) {
            callback.addAddress();
        } else {
            callback.updateAddress();
        }
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    ConfirmDialogListener(AddressEditPresenter addressEditCallback, ArrayList arrayList, View view) {
        super();
        callback = addressEditCallback;
        items = arrayList;
        this.view = view;
    }
}
