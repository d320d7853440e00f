/*
 * Retry callback handed to CartStoreAdapter. Its onRetry is empty, so a retry triggers nothing
 * here.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import com.ralnorel.mall.presentation.base.OnRetryListener;

final class EmptyCallback implements OnRetryListener {

    final CartFragment fragment;

    EmptyCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
    }
}
