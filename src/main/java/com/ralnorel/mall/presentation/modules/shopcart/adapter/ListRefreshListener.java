/*
 * Implemented by the host to reload the cart, and invoked through CartStoreAdapter.cartListener.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

public interface ListRefreshListener {
    void onRefresh();
}
