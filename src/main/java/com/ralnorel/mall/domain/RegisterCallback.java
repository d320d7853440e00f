/*
 * Routes the user after registration, using the token, upgrade, need_address, address_id and
 * uc_code fields of the raw response JSON. The listener is told of success first, then one
 * activity is started. That is the address screen in edit mode when upgrade is "YES", in add mode
 * when need_address is "YES", and MainActivity otherwise. A network error is shown as a toast and
 * passed to onFailure.
 */
package com.ralnorel.mall.domain;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterActivity;

class RegisterCallback implements NetListener {
    final AppActionImpl appAction;
    final ResultCallback listener;

    RegisterCallback(AppActionImpl appAction, ResultCallback listener) {
        this.appAction = appAction;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(appAction.context, error.getMessage(), 0);
        listener.onFailure(error.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        String string = response.toString();
        String token = JsonUtils.getStringFromJson(string, "token", null);
        String needUpgrade = JsonUtils.getStringFromJson(string, "upgrade", null);
        String needAddress = JsonUtils.getStringFromJson(string, "need_address", null);
        String addressId = JsonUtils.getStringFromJson(string, "address_id", null);
        String ucCode = JsonUtils.getStringFromJson(string, "uc_code", null);
        Intent intent = new Intent();
        // The new-task flag lets the start succeed from appAction.context even when that context
        // is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.onSuccess(response);
        // The token is kept in memory at once, but it is only persisted through saveToken on the
        // MainActivity route. The address routes pass it along as an intent extra instead.
        if (!StringUtils.isEmptyText(token)) {
            AppConfig.token = token;
        }

        // This is checked before need_address, so when both are "YES" the address screen opens
        // with add set to false.
        if (!StringUtils.isEmpty(needUpgrade) && "YES".equals(needUpgrade)) {
            intent.setClass(appAction.context, AddressRegisterActivity.class);
            intent.putExtra("add", false);
            intent.putExtra("address_id", addressId);
            intent.putExtra("uc_code", ucCode);
            if (!StringUtils.isEmptyText(token)) {
                intent.putExtra("token", token);
            }
            appAction.context.startActivity(intent);
            return;
        }

        if (!StringUtils.isEmpty(needAddress) && "YES".equals(needAddress)) {
            intent.setClass(appAction.context, AddressRegisterActivity.class);
            intent.putExtra("add", true);
            intent.putExtra("address_id", addressId);
            intent.putExtra("uc_code", ucCode);
            if (!StringUtils.isEmptyText(token)) {
                intent.putExtra("token", token);
            }
            appAction.context.startActivity(intent);
            return;
        }
        if (!StringUtils.isEmptyText(token)) {
            AppConfig.saveToken(token, appAction.context);
        }
        intent.setClass(appAction.context, MainActivity.class);
        appAction.context.startActivity(intent);
    }
}
