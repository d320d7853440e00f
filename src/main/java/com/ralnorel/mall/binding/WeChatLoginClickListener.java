/*
 * On a click that passes the fast double click check, starts WeChat authorization through the
 * activity's shareApi with presenter.authListener as the callback. When shareApi reports WeChat as
 * not installed, it shows a toast instead. The login binding sets presenter before attaching this
 * listener.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.util.ActivityUtil;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class WeChatLoginClickListener implements View.OnClickListener {
    LoginHelper presenter;
    @Override
    public void onClick(View view) {
        LoginHelper presenter = this.presenter;
        // A click that FastClickUtils reports as a fast double click is ignored.
        if (!FastClickUtils.isFastDoubleClick()) {
            // Runs on every accepted click before the install check, so it also runs when the
            // toast path is taken.
            ActivityUtil.prepare(presenter.activity);
            if (presenter.activity.shareApi.isInstall(presenter.activity, SHARE_MEDIA.WEIXIN)) {
                presenter.activity.shareApi.doOauthVerify(presenter.activity, SHARE_MEDIA.WEIXIN, presenter.authListener);
            } else {
                ToastUtils.showToast(presenter.activity, "\u5fae\u4fe1\u672a\u5b89\u88c5", 0);
            }
        }
    }
}
