/*
 * Applies one page of the order list to OrderListFragment. The flags record why the load ran:
 * refresh ends the pull-to-refresh animation and loadMore clears the list's loading-more flag.
 * Page 1 replaces the adapter data and the stored orderList, while later pages append.
 */
package com.ralnorel.mall.presentation.modules.order;

import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.domain.ResultCallback;

final class LoadOrdersCallback implements ResultCallback {
    final OrderListFragment fragment;
    final boolean refresh;
    final boolean loadMore;

    LoadOrdersCallback(OrderListFragment orderListFragment, boolean load, boolean loadMore) {
        this.fragment = orderListFragment;
        this.refresh = load;
        this.loadMore = loadMore;
    }

    @Override
    public final void onSuccess(Object response) {
        OrderListModel orderListModel = (OrderListModel) response;
        if (this.refresh) {
            this.fragment.binding.refreshLayout.refreshComplete();
        }
        if (orderListModel != null) {
            // The list's total count is taken from pageTotalNumber on every non-null response.
            this.fragment.binding.recyclerView.setTotalDataCount(orderListModel.pageTotalNumber);
        }
        // pageNo is read when the response arrives, not when the request was sent. With pageNo 1
        // the else branch runs, and the result replaces the rows and becomes fragment.orderList.
        if (this.fragment.adapter != null && this.fragment.pageNo != 1) {
            if (orderListModel != null) {
                this.fragment.adapter.addData(orderListModel.lists);
            }
        } else {
            this.fragment.orderList = orderListModel;
            this.fragment.adapter.status = this.fragment.status;
            this.fragment.adapter.setData(orderListModel == null ? null : orderListModel.lists);
        }
        // orderList stays null only when a page-1 response was null, and in that case load state
        // 1003 is set.
        if (this.fragment.orderList == null) {
            this.fragment.adapter.setLoadState(1003);
        }
        if (this.loadMore) {
            this.fragment.binding.recyclerView.isLoadingMore = false;
        }
    }

    @Override
    public final void onFailure(String err_msg) {
        // A failed load-more keeps the rows and only clears the flag; any other failure sets load
        // state 1002.
        if (this.loadMore) {
            this.fragment.binding.recyclerView.isLoadingMore = false;
        } else {
            this.fragment.adapter.setLoadState(1002);
        }
        if (this.refresh) {
            this.fragment.binding.refreshLayout.refreshComplete();
        }
    }
}
