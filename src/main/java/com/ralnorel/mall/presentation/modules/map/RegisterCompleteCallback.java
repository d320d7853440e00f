/*
 * Handles the reply to a registration sent by RegisterDialogListener. On success it keeps a token,
 * either one already set on the presenter or one read from the JSON reply, and saves it through
 * AppConfig. It then starts MainActivity with an animation and asks ActivityStack to finish all
 * but the main activity. On failure it dismisses the loading dialog and toasts the message.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

final class RegisterCompleteCallback implements ResultCallback {
    final AddressRegisterPresenter presenter;
    final Activity activity;
    final View view;

    RegisterCompleteCallback(AddressRegisterPresenter presenter, Activity activity, View view) {
        this.presenter = presenter;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be the JSON text; any other type makes this cast throw.
        String jsonString = (String) result;
        // Take the token from the response when none is known yet
        if (StringUtils.isEmpty(presenter.token)) {
            presenter.token = JsonUtils.getStringFromJson(jsonString, "token", null);
        }
        // Checked again after the lookup, so a reply without a usable token leads to no token
        // being saved.
        if (!StringUtils.isEmpty(presenter.token)) {
            AppConfig.saveToken(presenter.token, activity);
        }
        LoadingDialogUtil.dismissLoading();
        view.getResources().getString(R.string.response_ok);
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // MainActivity is started before the stack is trimmed, so the new screen is already
        // launching when the others finish.
        ActivityTransitions.startWithAnimation(activity, intent);
        ActivityStack.getInstance().finishAllExceptMain();
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(activity, s, 0);
    }
}
