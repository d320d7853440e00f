/*
 * Opens the lottery page from the header in BaseWebViewActivity, passing the model's lottery_url
 * and a page title as extras.
 */
package com.ralnorel.mall.presentation.modules.liangdou.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;

final class LotteryClickListener implements View.OnClickListener {
    final LiangdouAdapter adapter;

    LotteryClickListener(LiangdouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
    	 // Taps that arrive too soon after the previous one are ignored, so a quick double tap
    	 // opens only one page.
    	 if (!FastClickUtils.isFastDoubleClick()) {
            Intent intent = new Intent(adapter.context2, BaseWebViewActivity.class);
            intent.putExtra("mUrl", adapter.model.lottery_url);
            intent.putExtra("mTitle", "粮豆抽奖");
            // The cast relies on the adapter being built with an Activity context, as both screens
            // do.
            ActivityTransitions.startWithAnimation((Activity)adapter.context2, intent);
        }
    }
}
