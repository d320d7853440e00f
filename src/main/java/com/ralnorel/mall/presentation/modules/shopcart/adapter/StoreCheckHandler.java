/*
 * Requests a cart refresh when a store's check changes. Checked changes wait 500 ms through
 * DelayedCheckRunnable on a new Handler, which needs a Looper on the calling thread. Unchecked
 * changes refresh at once.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.os.Handler;

final class StoreCheckHandler implements StoreCheckListener {
    final CartStoreAdapter adapter;

    StoreCheckHandler(CartStoreAdapter cartStoreAdapter) {
        this.adapter = cartStoreAdapter;
    }

    @Override // StoreCheckListener
    public final void onCheckedChanged(boolean checked) {
        if (checked) {
            new Handler().postDelayed(new DelayedCheckRunnable(this), 500);
        } else if (this.adapter.cartListener != null) {
            this.adapter.cartListener.onRefresh();
        }
    }
}
