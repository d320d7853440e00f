package com.ralnorel.mall.presentation.modules.order;

import android.view.View;

import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshUtils;

/**
 * Pull-to-refresh hook. A refresh reloads from page 1. checkCanRefresh defers to RefreshUtils for
 * the list view.
 */
final class OrderRefreshListener implements RefreshListener {
    final OrderListFragment fragment;

    @Override
    public final boolean checkCanRefresh(View view) {
        return RefreshUtils.canPullDown(view);
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadOrders(false, true);
    }

    OrderRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
