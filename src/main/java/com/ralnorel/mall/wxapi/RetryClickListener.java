/*
 * Retry button handler that makes the owning pay result activity run its query again, which shows
 * the loading dialog again.
 */
package com.ralnorel.mall.wxapi;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final PayResultCallback callback;

    RetryClickListener(PayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.activity.requestPayResult();
    }
}
