/*
 * Handles the result of a voice code request made by LoginHelper. Both outcomes close the loading
 * dialog and toast through the clicked view's context: a waiting notice on success and the server
 * message on failure.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.view.View;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.domain.ResultCallback;

final class VoiceCodeCallback implements ResultCallback {
    final LoginHelper helper;
    final View view;

    VoiceCodeCallback(LoginHelper loginHelper, View view) {
        this.helper = loginHelper;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object jsonData) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(this.view.getContext(), "正在发送语音验证码，请耐心等待", 0);
    }

    @Override
    public final void onFailure(String errorMessage) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(this.view.getContext(), errorMessage, 0);
    }
}
