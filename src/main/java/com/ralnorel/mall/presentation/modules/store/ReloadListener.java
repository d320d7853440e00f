/*
 * Retry requests from ProductAdapter reload the list from page 1, putting the adapter back into
 * its 1001 loading state.
 */
package com.ralnorel.mall.presentation.modules.store;

import com.ralnorel.mall.presentation.base.OnRetryListener;

final class ReloadListener implements OnRetryListener {
    final StoreProductListFragment fragment;

    ReloadListener(StoreProductListFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onRetry() {
        fragment.loadData(false, false);
    }
}
