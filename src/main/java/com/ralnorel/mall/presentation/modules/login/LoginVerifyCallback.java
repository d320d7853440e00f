/*
 * Handles the result of the login screen's SMS code request. Success closes the loading dialog and
 * starts the 60-second resend countdown; failure toasts the server message and closes the dialog.
 */
package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.ResultCallback;

final class LoginVerifyCallback implements ResultCallback {
    final LoginActivity activity;

    LoginVerifyCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        LoadingDialogUtil.dismissLoading();
        LoginActivity loginActivity = this.activity;
        loginActivity.presenter.startCountdown();
    }

    @Override
    public final void onFailure(String s) {
        this.activity.showToast(s);
        LoadingDialogUtil.dismissLoading();
    }
}
