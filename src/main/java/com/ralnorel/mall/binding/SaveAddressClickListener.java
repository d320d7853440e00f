/*
 * Validates the address form, copies its trimmed values into the bound address, and hands that
 * address to the presenter. The presenter then adds it, updates it, or first checks it against the
 * cart's stores. Validation stops at the first failing field and shows a toast, and nothing is
 * saved unless every check passes.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.presentation.modules.map.AddAddressActivity;
import com.ralnorel.mall.presentation.modules.map.AddressEditPresenter;
import com.ralnorel.mall.presentation.modules.map.AddressSaveCallback;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

public final class SaveAddressClickListener implements View.OnClickListener {
    AddressEditPresenter presenter;

    @Override
    public final void onClick(View view) {
        AddressEditPresenter addressEditPresenter = this.presenter;
        if (!FastClickUtils.isFastDoubleClick()) {
            AddAddressActivity activity = addressEditPresenter.view;
            boolean isValid = false;
            // Checks run in this order: name, name length, mobile, location, detail. For example,
            // a name of " A " passes the blank check but trims to length 1 and fails the second
            // check.
            if (TextUtils.isEmpty(activity.binding.nameEdit.getText()) || StringUtils.isBlank(activity.binding.nameEdit.getText().toString())) {
                activity.showToast("请输入联系人姓名");
            } else if (activity.binding.nameEdit.getText().toString().trim().length() < 2) {
                activity.showToast("请输入正确联系人姓名");
            } else if (TextUtils.isEmpty(activity.binding.mobileEdit.getText()) || StringUtils.isBlank(activity.binding.mobileEdit.getText().toString())) {
                activity.showToast("请输入正确手机号");
            } else {
                CharSequence text = activity.binding.locationText.getText();
                if (text == null || StringUtils.isBlank(text.toString())) {
                    activity.showToast("请填写地址");
                } else if (TextUtils.isEmpty(activity.binding.detailAddressEdit.getText()) || StringUtils.isBlank(activity.binding.detailAddressEdit.getText().toString())) {
                    activity.showToast("请填写详细地址");
                } else {
                    isValid = true;
                }
            }
            if (isValid) {
                // The cast requires the clicked view's context to be an Activity; the loading
                // dialog is shown before any request starts.
                LoadingDialogUtil.showLoading((Activity) view.getContext());
                // Points the presenter at the binding's own address object, so the assignments
                // below change the same instance the form displays.
                addressEditPresenter.address = addressEditPresenter.view.binding.address;
                addressEditPresenter.address.mobile = addressEditPresenter.view.binding.mobileEdit.getText().toString().trim();
                addressEditPresenter.address.real_name = addressEditPresenter.view.binding.nameEdit.getText().toString().trim();
                // The default flag comes from the checkbox, whose state executeBindings derives
                // from the address and addMode.
                addressEditPresenter.address.setDefault(addressEditPresenter.view.binding.defaultCheckBox.isChecked());
                addressEditPresenter.address.location_address = addressEditPresenter.view.binding.locationText.getText().toString().trim();
                addressEditPresenter.address.address = addressEditPresenter.view.binding.detailAddressEdit.getText().toString().trim();
                addressEditPresenter.address.isRegisterUpdate = false;
                addressEditPresenter.address.setPoiItem(addressEditPresenter.poiItem);
                // A default address with needsCartCheck goes through checkAddressDistrict with the
                // cart's store codes and its district, and AddressSaveCallback continues from the
                // result. Otherwise addMode chooses between add and update.
                if (addressEditPresenter.address.isDefault() && addressEditPresenter.needsCartCheck) {
                    String district = addressEditPresenter.address.district;
                    addressEditPresenter.addressViewModel.checkAddressDistrict(view.getContext(), ShopcartManager.getStoreCodes(), district, new AddressSaveCallback(addressEditPresenter, view));
                } else if (addressEditPresenter.addMode) {
                    addressEditPresenter.addAddress();
                } else {
                    addressEditPresenter.updateAddress();
                }
            }
        }
    }
}
