/*
 * After a successful registration step, opens the address screen with add true and the
 * RegisterModel as an extra, using the animated transition. On failure it toasts the message on
 * the register screen. It reads registerActivity from the helper, so the helper must come from the
 * register-screen constructor.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.RegisterModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterActivity;

public final class RegisterCallback implements ResultCallback {
    final LoginHelper helper;
    final RegisterModel model;
    final View view;

    public RegisterCallback(LoginHelper loginHelper, RegisterModel registerModel, View view) {
        this.helper = loginHelper;
        this.model = registerModel;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object o) {
        this.helper.registerActivity.getResources().getString(R.string.register_next);
        final Intent intent = new Intent();
        intent.setClass(this.helper.registerActivity, AddressRegisterActivity.class);
        intent.putExtra("add", true);
        // The address screen receives the registration data through this extra under the key
        // registerModel.
        intent.putExtra("registerModel", this.model);
        ActivityTransitions.startWithAnimation(this.helper.registerActivity, intent);
        // The loading dialog is closed only after the transition has been started.
        LoadingDialogUtil.dismissLoading();
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        LoginHelper loginHelper = this.helper;
        loginHelper.registerActivity.showToast(s);
    }
}
