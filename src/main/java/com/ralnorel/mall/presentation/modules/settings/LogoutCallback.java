/*
 * Completes a logout. On success it closes the dialog and opens LoginActivity with a transition
 * animation, and on failure it shows the error and closes the dialog. The settings activity itself
 * is not finished here.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.content.Intent;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.login.LoginActivity;

final class LogoutCallback implements ResultCallback {

    final LogoutAction action;

    LogoutCallback(LogoutAction action) {
        this.action = action;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoadingDialogUtil.dismissLoading();
        Intent intent = new Intent(action.holder.activity, LoginActivity.class);
        // The settings activity that started the call is used both as the context and as the
        // source of the transition.
        ActivityTransitions.startWithAnimation(action.holder.activity, intent);
    }

    @Override
    public final void onFailure(String errorMsg) {
        ToastUtils.showToast(action.holder.activity, errorMsg, 0);
        LoadingDialogUtil.dismissLoading();
    }
}
