/*
 * Handles the result of a category or brand product request, which loadData builds when status is
 * "all" and isSearch is false. On success it stores the page in listData, tells the recycler the
 * total count, then either appends the page or replaces the rows and may add an end footer. An
 * exception during that update, and any failure reply, both go to showLoadError with the loadMore
 * flag, so the fragment picks the matching error display.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.view.View;

import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.ContextListAdapter;

import java.util.List;

final class CategoryListCallback implements ResultCallback {
    final StoreProductListFragment fragment;
    final boolean refreshing;
    final boolean loadMore;

    CategoryListCallback(StoreProductListFragment f, boolean refresh, boolean loadMor) {
        this.fragment = f;
        this.refreshing = refresh;
        this.loadMore = loadMor;
    }

    @Override
    public final void onSuccess(Object data) {
        StoreProductListModel listData = (StoreProductListModel) data;
        // The refresh spinner is stopped before the try, so it ends even when the data turns out
        // to be bad.
        if (fragment.binding.refreshLayout != null && fragment.binding.refreshLayout.isRefreshing()) {
            fragment.binding.refreshLayout.refreshComplete();
        }
        try {
            fragment.listData = listData;
            // A null response fails here with a NullPointerException, which the catch turns into
            // the server-data error message.
            fragment.binding.productRecyclerView.setTotalDataCount(fragment.listData.pageTotalNumber);
            if (loadMore) {
                fragment.productAdapter.addData(fragment.listData.lists);
                fragment.binding.productRecyclerView.isLoadingMore = false;
            } else {
                // Empty-state and keyword settings apply only to searches; setData below runs
                // either way.
                if (fragment.isSearch) {
                    if (ListUtils.isEmpty(fragment.listData.lists)){
                        fragment.binding.refreshLayout.setVisibility(View.GONE);
                        fragment.binding.productRecyclerView.setVisibility(View.GONE);
                        fragment.binding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.refreshLayout.setVisibility(View.VISIBLE);
                        fragment.binding.productRecyclerView.setVisibility(View.VISIBLE);
                        fragment.binding.emptyLayout.emptyLayout.setVisibility(View.GONE);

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
                // setData replaces the rows. For example, pageTotalNumber 25 with 25 rows held
                // adds the footer, and 20 rows do not. The footer test runs only on this path,
                // never after an append.
                fragment.productAdapter.setData(fragment.listData.lists);
                // The end marker shows once every record of the list is held.
                if (fragment.productAdapter.dataList.size() >= fragment.listData.pageTotalNumber) fragment.productAdapter.addFooter("已加载全部内容");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the update reports a fixed server-data message, and loadMore
            // decides whether the adapter or the recycler shows it.
            fragment.showLoadError("服务器数据异常", loadMore);
        }
    }

    @Override
    public final void onFailure(String error) {
        fragment.showLoadError(error, loadMore);
    }
}
