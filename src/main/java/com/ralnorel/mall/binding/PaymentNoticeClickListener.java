/*
 * Opens BaseWebViewActivity on a fixed payment-notice page when a tap is not a rapid repeat. The
 * page address goes under mUrl and a fixed title under mTitle. The view's context must be an
 * Activity because it is cast for the animated start.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;

public final class PaymentNoticeClickListener implements android.view.View.OnClickListener {
    OrderActionHandler actions;

    @Override
    public final void onClick(View view)
    {
        if(!FastClickUtils.isFastDoubleClick()) {
            Intent intent = new Intent(view.getContext(), BaseWebViewActivity.class);
            // Both extras are constants, so every instance opens the same page whatever order the
            // tapped row shows.
            intent.putExtra("mUrl", "http://static.shop.example/b2b/static/views/mapp/payNotice.html");
            intent.putExtra("mTitle", "付款须知");
            ActivityTransitions.startWithAnimation((Activity) view.getContext(), intent);
        }
    }
}
