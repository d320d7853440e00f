package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.log.Logger;
import com.umeng.socialize.UMAuthListener;

import java.util.Map;

/**
 * Handles the third-party auth result, and every outcome first dismisses the loading dialog.
 */
final class LoginAuthListener implements UMAuthListener {
    final LoginHelper helper;

    LoginAuthListener(LoginHelper loginHelper) {
        this.helper = loginHelper;
    }

    @Override
    public final void onComplete(com.umeng.socialize.c.a_2 platform, int action, Map<String, String> map) {
        LoadingDialogUtil.dismissLoading();
        // A null map ends silently. Otherwise the "unionid" value, which is null when the key is
        // absent, goes to loginByUnionId under a new loading dialog.
        if (map != null) {
            map.toString();
            Logger.log();
            LoadingDialogUtil.showLoading(this.helper.loginActivity);
            String unionId = map.get("unionid");
            this.helper.loginActivity.verifyUseCase.loginByUnionId(unionId, new IgnoreResultCallback(this));
        }
    }

    @Override
    public final void onCancel(com.umeng.socialize.c.a_2 platform, int action) {
        LoadingDialogUtil.dismissLoading();
    }

    @Override
    public final void onError(com.umeng.socialize.c.a_2 platform, int action, Throwable throwable) {
        LoadingDialogUtil.dismissLoading();
    }
}
