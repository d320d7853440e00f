/*
 * Retries the pay-ways request: a click calls loadPayWays on the activity held by the failed
 * PayWaysCallback.
 */
package com.ralnorel.mall.presentation.modules.pay;

import android.view.View;

/**
 * 重新加载
 */
final class RetryClickListener implements View.OnClickListener {

    final PayWaysCallback callback;

    RetryClickListener(PayWaysCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.activity.loadPayWays();
    }
}
