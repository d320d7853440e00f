/*
 * Handles the result of the register screen's SMS code request. Success starts the 60-second
 * resend countdown and failure toasts the server message; neither path touches a loading dialog.
 */
package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.domain.ResultCallback;

final class RegisterVerifyCallback implements ResultCallback {
    final RegisterActivity activity;

    RegisterVerifyCallback(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        RegisterActivity registerActivity = this.activity;
        registerActivity.presenter.startCountdown();
    }

    @Override
    public final void onFailure(String s) {
        this.activity.showToast(s);
    }
}
