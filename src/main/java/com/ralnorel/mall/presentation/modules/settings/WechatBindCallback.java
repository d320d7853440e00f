/*
 * Handles the reply to binding WeChat. On success it stores the returned nickname and redraws the
 * profile fields, and on failure it shows a toast.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.domain.ResultCallback;

final class WechatBindCallback implements ResultCallback {

    final AvatarUploader uploader;

    WechatBindCallback(AvatarUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(uploader.activity, "微信绑定成功", 0);
        // The result is the new nickname as a String, and it needs personalModel to have been
        // loaded already.
        uploader.activity.personalModel.nickname = (String) obj;
        uploader.activity.bindPersonalInfo();
    }

    @Override
    public final void onFailure(String errorMsg) {
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(uploader.activity, "绑定失败", 0);
    }
}
