/*
 * Handles the SMS login response, a JSON string. It reads the token, upgrade and need_address
 * flags, the address id and uc_code, and stores show_img in AppConfig. With upgrade YES it opens
 * the address screen with add false, and with need_address YES it opens it with add true.
 * Otherwise it saves the token, opens the main screen and finishes login. On failure it closes the
 * dialog and toasts the message.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.content.Intent;

import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterActivity;

final class LoginResultCallback implements ResultCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        // The success payload is cast to String, and any other type throws ClassCastException
        // here.
        String string = (String) o;
        String token = JsonUtils.getStringFromJson(string, "token", null);
        String up = JsonUtils.getStringFromJson(string, "upgrade", null);
        String addr = JsonUtils.getStringFromJson(string, "need_address", null);
        String addressId = JsonUtils.getStringFromJson(string, "address_id", null);
        String uccode = JsonUtils.getStringFromJson(string, "uc_code", null);
        // show_img defaults to true when the key is missing.
        AppConfig.showImage = JsonUtils.getBooleanFromJson(string, "show_img", true);
        LoadingDialogUtil.dismissLoading();
        // Reusing the launching intent carries its extras into the next screen.
        Intent intent = this.activity.getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        if (!StringUtils.isEmpty(token)) {
            // The token is kept in memory on every branch but persisted with saveToken only on the
            // main-screen branch.
            AppConfig.token = token;
        }
        // upgrade is checked first, so a response with both flags YES opens the address screen
        // with add false.
        if (!StringUtils.isEmpty(up) && "YES".equals(up)) {
            intent.setClass(this.activity, AddressRegisterActivity.class);
            intent.putExtra("add", false);
            intent.putExtra("token", token);
            intent.putExtra("register", true);
            intent.putExtra("address_id", addressId);
            intent.putExtra("uc_code", uccode);
            this.activity.startActivity(intent);
        } else if (StringUtils.isEmpty(addr) || !"YES".equals(addr)) {
            if (!StringUtils.isEmpty(token)) {
                AppConfig.saveToken(token, this.activity);
            }
            intent.setClass(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            // Only this branch finishes the login screen; the address branches leave it on the
            // back stack.
            this.activity.finish();
        } else {
            intent.setClass(this.activity, AddressRegisterActivity.class);
            intent.putExtra("add", true);
            intent.putExtra("token", token);
            intent.putExtra("register", true);
            intent.putExtra("address_id", addressId);
            intent.putExtra("uc_code", uccode);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        this.activity.showToast(s);
    }
}
