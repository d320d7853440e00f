/*
 * Handles the outcome of a social authorization started from the login screen. On completion it
 * reads unionid from the returned map and logs in with it through the login screen's AppAction.
 * Cancel and error close the loading dialog and hand off to ToastAuthListener for a message.
 */
package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.log.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

final class LoginAuthListener implements UMAuthListener {
    final LoginHelper helper;

    LoginAuthListener(LoginHelper loginHelper) {
        this.helper = loginHelper;
    }

    @Override
    public final void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        LoadingDialogUtil.dismissLoading();
        // A null map leaves the dialog closed and sends nothing.
        if (map != null) {
            map.toString();
            Logger.log();
            LoadingDialogUtil.showLoading(this.helper.activity);
            // A map without a unionid key gives null, which is passed on unchanged to
            // loginByUnionId.
            String unionId = map.get("unionid");
            this.helper.activity.verifyUseCase.loginByUnionId(unionId, new IgnoreResultCallback(this));
        }
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform, int action) {
        LoadingDialogUtil.dismissLoading();
        this.helper.toastAuthListener.onCancel(platform, action);
    }

    @Override
    public final void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        LoadingDialogUtil.dismissLoading();
        this.helper.toastAuthListener.onError(platform, action, throwable);
    }
}
