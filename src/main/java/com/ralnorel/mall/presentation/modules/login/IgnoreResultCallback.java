/*
 * Callback for the union-id login started after social authorization; both outcomes only close the
 * loading dialog, and neither the result nor the error message is used.
 */
package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.ResultCallback;

final class IgnoreResultCallback implements ResultCallback {
    final LoginAuthListener authListener;

    IgnoreResultCallback(LoginAuthListener loginAuthListener) {
        this.authListener = loginAuthListener;
    }

    @Override
    public final void onSuccess(Object o) {
        LoadingDialogUtil.dismissLoading();
    }

    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
    }
}
