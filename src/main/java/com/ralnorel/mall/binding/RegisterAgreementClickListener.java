/*
 * After the fast-click guard, builds an intent for BaseWebViewActivity from the helper's
 * registerActivity. It adds two string extras, mUrl holding a fixed page address and mTitle the
 * screen title, and starts the activity through ActivityTransitions.startWithAnimation. value and
 * its registerActivity must be non-null when the click arrives.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;

public final class RegisterAgreementClickListener implements android.view.View.OnClickListener{
    LoginHelper value;
    @Override
    public void onClick(android.view.View arg0) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent2 = new Intent(
                value.registerActivity, BaseWebViewActivity.class);
        intent2.putExtra("mUrl",
                "http://static.shop.example/b2b/static/views/mapp/agreement.html");
        intent2.putExtra("mTitle",
                "注册协议");
        ActivityTransitions
                .startWithAnimation(
                        value.registerActivity,
                        intent2);
    }
}
