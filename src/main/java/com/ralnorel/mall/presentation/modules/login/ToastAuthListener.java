/*
 * Fallback messages for social authorization. Cancel and error show a short toast on the login
 * screen, error also prints the stack trace, and completion does nothing. LoginAuthListener calls
 * it after closing the loading dialog.
 */
package com.ralnorel.mall.presentation.modules.login;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

final class ToastAuthListener implements UMAuthListener {
    final LoginHelper helper;

    ToastAuthListener(LoginHelper loginHelper) {
        this.helper = loginHelper;
    }

    @Override
    public final void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(this.helper.activity, "get cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(this.helper.activity, "get fail", Toast.LENGTH_SHORT).show();
        if (t != null) t.printStackTrace();
    }
}
