/*
 * StoreCheckHandler posts this with a 500 ms delay. The listener is checked for null when it runs,
 * so a listener removed during the delay is skipped.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

final class DelayedCheckRunnable implements Runnable {
    final StoreCheckHandler handler;

    DelayedCheckRunnable(StoreCheckHandler storeCheckHandler) {
        this.handler = storeCheckHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.handler.adapter.cartListener != null) {
            this.handler.adapter.cartListener.onRefresh();
        }
    }
}
