/*
 * Receives the picked region as a JSON string and stores its province, city and code fields in the
 * global AppConfig. It then shows "province - city" in the add-address form and closes loading. A
 * failure hides loading, shows the message and resets the form state.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.domain.ResultCallback;

final class AddressPickCallback implements ResultCallback {
    final AddAddressActivity activity;

    @Override
    public final void onSuccess(Object address) {
        String continent = (String) address;
        // A missing key falls back to the null default passed here, and the label below would then
        // print it as "null".
        AppConfig.provinceName = JsonUtils.getStringFromJson(continent, "province", (String) null);
        AppConfig.cityName = JsonUtils.getStringFromJson(continent, "city", (String) null);
        // MapActivity later reads AppConfig.cityCode to limit POI searches and to reject tapped
        // results from other cities.
        AppConfig.cityCode = JsonUtils.getStringFromJson(continent, "code", (String) null);
        activity.binding.cityText.setText(AppConfig.provinceName + " - " + AppConfig.cityName);
        AddAddressActivity.dismissLoading();
    }

    @Override
    public final void onFailure(String message) {
        AddAddressActivity.hideLoading();
        activity.showToast(message);
        activity.resetState();
    }

    AddressPickCallback(AddAddressActivity addAddressActivity) {
        super();
        activity = addAddressActivity;
    }
}
