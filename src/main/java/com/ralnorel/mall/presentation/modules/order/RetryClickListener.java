/*
 * Retry click for the failed receive-info load; it re-runs loadReceiveInfo on the activity held by
 * the callback.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final ConfirmReceiveCallback callback;

    RetryClickListener(ConfirmReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.activity.loadReceiveInfo();
    }
}
