/*
 * Handles the reply to the address update sent from the registration screen. On success it
 * dismisses the loading dialog, saves the presenter's token through AppConfig when one is set, and
 * starts MainActivity with an animation. It then asks ActivityStack to finish all but the main
 * activity, without reading the reply body. On failure it toasts the message.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

final class RegisterUpdateCallback implements ResultCallback {
    final AddressRegisterPresenter presenter;
    final View view;
    final Activity activity;

    RegisterUpdateCallback(AddressRegisterPresenter presenter, View view, Activity activity) {
        this.presenter = presenter;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        LoadingDialogUtil.dismissLoading();
        // Unlike RegisterCompleteCallback, no token is read from the reply, so only a token
        // already on the presenter is saved.
        if (!StringUtils.isEmpty(presenter.token)) {
            AppConfig.saveToken(presenter.token, view.getContext());
        }
        view.getResources().getString(R.string.response_ok);
        Intent intent = new Intent();
        // The intent is built from the view's context while the transition runs on activity;
        // RegisterDialogListener passes the activity taken from that same view.
        intent.setClass(view.getContext(), MainActivity.class);
        ActivityTransitions.startWithAnimation(activity, intent);
        ActivityStack.getInstance().finishAllExceptMain();
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(activity, s, 0);
    }
}
