package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import com.ralnorel.mall.presentation.base.OnRetryListener;

/**
 * Handed as the OnRetryListener to each nested ShopCartAdapter. A retry request does nothing.
 */
final class StoreCartCallback implements OnRetryListener {
    final CartStoreAdapter adapter;

    StoreCartCallback(CartStoreAdapter cartStoreAdapter) {
        this.adapter = cartStoreAdapter;
    }

    @Override // com.ralnorel.mall.presentation.base.OnRetryListener
    public final void onRetry() {
    }
}
