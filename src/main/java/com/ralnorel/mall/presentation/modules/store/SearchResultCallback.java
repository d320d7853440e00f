/*
 * Handles the result of a keyword search request, which loadData uses whenever isSearch is set. On
 * success it stores the page, sets the recycler's total count, and either appends a load-more page
 * or toggles the empty layout against the list. With a keyword, it passes that keyword and the
 * response's need_check list to the adapter before replacing its rows. Exceptions and failure
 * replies both go to showLoadError with the loadMore flag.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.view.View;

import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.ContextListAdapter;

import java.util.List;

final class SearchResultCallback implements ResultCallback {
    final StoreProductListFragment fragment;
    final boolean refreshing;
    final boolean loadMore;

    SearchResultCallback(StoreProductListFragment fragmen, boolean refresh, boolean loadMor) {
        this.fragment = fragmen;
        this.refreshing = refresh;
        this.loadMore = loadMor;
    }

    @Override
    public final void onSuccess(Object data) {
        StoreProductListModel listData = (StoreProductListModel) data;
        // Stopping the refresh spinner before the try ends it even when the response cannot be
        // applied.
        if (fragment.binding.refreshLayout != null && fragment.binding.refreshLayout.isRefreshing()) {
            fragment.binding.refreshLayout.refreshComplete();
        }
        try {
            fragment.listData = listData;
            // A null response throws here, and the catch reports it as the server-data error.
            fragment.binding.productRecyclerView.setTotalDataCount(fragment.listData.pageTotalNumber);
            if (loadMore) {
                fragment.productAdapter.addData(fragment.listData.lists);
                fragment.binding.productRecyclerView.isLoadingMore = false;
            } else {
                // An empty result hides the refresh layout and list and shows emptyLayout; a
                // non-empty one reverses all three, so a later search can recover from the empty
                // state.
                if (fragment.isSearch) {
                    if (ListUtils.isEmpty(fragment.listData.lists)){
                        fragment.binding.refreshLayout.setVisibility(View.GONE);
                        fragment.binding.productRecyclerView.setVisibility(View.GONE);
                        fragment.binding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.refreshLayout.setVisibility(View.VISIBLE);
                        fragment.binding.productRecyclerView.setVisibility(View.VISIBLE);
                        fragment.binding.emptyLayout.emptyLayout.setVisibility(View.GONE);

                        // Highlight settings are set only when a keyword exists; a search with an
                        // empty goodsName leaves the adapter's earlier values untouched.
                        if (!StringUtils.isEmpty(fragment.goodsName)) {
                            ContextListAdapter adapter = fragment.productAdapter;
                            String keyword = fragment.goodsName;
                            List<String> needCheck = fragment.listData.need_check;
                            adapter.enabled = true;
                            adapter.label = keyword;
                            adapter.names = needCheck;
                        }
                    }
                }
                // Rows are replaced, not appended. For example, pageTotalNumber 12 with 12 rows
                // held adds the end footer, and 10 rows do not.
                fragment.productAdapter.setData(fragment.listData.lists);
                // The end marker shows once every record of the list is held.
                if (fragment.productAdapter.dataList.size() >= fragment.listData.pageTotalNumber) fragment.productAdapter.addFooter("已加载全部内容");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Whatever throws above ends here with a fixed server-data message; loadMore routes it
            // to the recycler or the adapter.
            fragment.showLoadError("服务器数据异常", loadMore);
        }
    }

    @Override
    public final void onFailure(String error) {
        fragment.showLoadError(error, loadMore);
    }
}
