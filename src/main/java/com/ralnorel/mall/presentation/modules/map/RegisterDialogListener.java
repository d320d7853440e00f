/*
 * Handles the confirm and cancel buttons of the registration dialog. On confirm it closes the
 * dialog, shows loading over the activity behind the view, copies the trimmed form fields and the
 * chosen map point from presenter.binding into a model, and sends that model through
 * presenter.dependencies. RegisterUpdateCallback or RegisterCompleteCallback gets the reply and
 * dismisses the loading. Cancel only closes the dialog.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;

/**
 * Confirm handler that sends either a registration or an address update, chosen by
 * presenter.showRows (true when adding).
 */
public final class RegisterDialogListener implements DialogCallback {
    final AddressRegisterPresenter presenter;
    final View view;

    public RegisterDialogListener(AddressRegisterPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        // Dismissed first, so the dialog is gone before the loading indicator appears.
        dialog.dismiss();
        if (!presenter.showRows) {
            AddressRegisterPresenter registerPresenter = presenter;
            View view = this.view;
            // The view's context must be an Activity; otherwise the cast throws before loading is
            // shown or any request starts.
            Activity activity = (Activity) view.getContext();
            LoadingDialogUtil.showLoading(activity);
            // The location text comes from mapButton, which CityClickListener blanks when the city
            // changes, so it can be empty here.
            registerPresenter.address.location_address = registerPresenter.binding.mapButton.getText().toString().trim();
            registerPresenter.address.address = registerPresenter.binding.addressEdit.getText().toString().trim();
            // Set before sending; the add-address path in AddressEditPresenter never sets this
            // flag.
            registerPresenter.address.isRegisterUpdate = true;
            // poiItem may be null, because CityClickListener clears it when the chosen city no
            // longer matches.
            registerPresenter.address.setPoiItem(registerPresenter.poiItem);
            registerPresenter.dependencies.updateAddress(registerPresenter.address, new RegisterUpdateCallback(registerPresenter, view, activity));
        } else {
            AddressRegisterPresenter registerPresenter = presenter;
            View view = this.view;
            Activity activity = (Activity) view.getContext();
            LoadingDialogUtil.showLoading(activity);
            // Every value is trimmed, so input made only of spaces reaches the server as an empty
            // string.
            registerPresenter.registerModel.commercial_name = registerPresenter.binding.contactEdit.getText().toString().trim();
            registerPresenter.registerModel.name = registerPresenter.binding.shopNameEdit.getText().toString().trim();
            registerPresenter.registerModel.address = registerPresenter.binding.addressEdit.getText().toString().trim();
            registerPresenter.registerModel.setPoiItem(registerPresenter.poiItem);
            // The argument order differs from the update branch: RegisterCompleteCallback takes
            // presenter, activity, view.
            registerPresenter.dependencies.register(registerPresenter.registerModel, new RegisterCompleteCallback(registerPresenter, activity, view));
        }
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
