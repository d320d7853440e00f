package com.ralnorel.mall.presentation.modules.login;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;

import java.util.Map;

/**
 * Reports cancel and error as short toasts on loginActivity, so it needs a helper built from
 * LoginActivity. Completion does nothing.
 */
final class ToastAuthListener implements UMAuthListener {
    final LoginHelper helper;

    ToastAuthListener(LoginHelper loginHelper) {
        this.helper = loginHelper;
    }

    @Override
    public final void onComplete(com.umeng.socialize.c.a_2 platform, int action, Map<String, String> map) {
    }

    @Override
    public final void onCancel(com.umeng.socialize.c.a_2 platform, int action) {
        Toast.makeText(this.helper.loginActivity, "get cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(com.umeng.socialize.c.a_2 platform, int action, Throwable t) {
        Toast.makeText(this.helper.loginActivity, "get fail", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }
}
