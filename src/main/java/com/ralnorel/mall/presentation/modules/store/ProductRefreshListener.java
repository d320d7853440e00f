/*
 * Connects pull-to-refresh to the product list. A refresh reloads page 1 with the refresh flag
 * set, and a pull is allowed only when RefreshUtils.canPullDown approves the view.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.view.View;

import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshUtils;

final class ProductRefreshListener implements RefreshListener {
    final StoreProductListFragment fragment;

    ProductRefreshListener(StoreProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadData(true, false);
    }

    @Override
    public final boolean checkCanRefresh(View view) {
        return RefreshUtils.canPullDown(view);
    }
}
