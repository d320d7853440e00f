/*
 * Applies the result of one HomeFragment.loadData request, using the isLoadMore and isRefresh
 * flags captured at request time and the fragment's currentPage read at response time. Page-1 or
 * refresh results reset the adapter with the whole model, and later pages append their shop list.
 * Failures keep existing data and stop the refresh or load-more indicators. Success also ends a
 * running pull-to-refresh and hides the initial loading overlay.
 */
package com.ralnorel.mall.presentation.modules.home;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.home.adapter.HomeAdapter;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

import java.util.ArrayList;

final class HomeLoadCallback implements ResultCallback {
    final HomeFragment fragment;
    final boolean isLoadMore;
    final boolean isRefresh;

    HomeLoadCallback(HomeFragment fragment, boolean isLoadMore, boolean isRefresh) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void onSuccess(Object data) {
        HomeInfosModel infos = (HomeInfosModel) data;
        // Any success ends a running refresh animation, whichever flags started the request.
        if (fragment.binding.refreshLayout != null && fragment.binding.refreshLayout.isRefreshing()) {
            fragment.binding.refreshLayout.refreshComplete();
        }
        // The full-screen loading overlay is used only for plain loads, not for refresh or
        // load-more.
        if (!isLoadMore && !isRefresh) {
            fragment.showLoadingView2(false);
        }
        // A page-1 result replaces homeInfos and MainActivity's copy; the title shows its address
        // when it has one.
        if (infos != null && fragment.currentPage == 1) {
            // An empty address keeps the text already shown.
            if (!StringUtils.isEmpty(infos.address)) fragment.binding.addressText.setText(infos.address);
            fragment.homeInfos = infos;
            ((MainActivity) fragment.getActivity()).homeInfos = fragment.homeInfos;
        }
        // Three outcomes: an empty page 1 sets load state 1003; page 1 or a refresh resets the
        // list with setTotalDataCount of pageTotalNumber + 2 (4 pages give 6); any later page
        // appends.
        if (fragment.currentPage == 1 && (infos == null || infos.isEmpty())) {
            fragment.adapter.setLoadState(1003);
        } else if (fragment.currentPage == 1 || isRefresh) {
            // the banner and category rows sit in the data list before the shops
            fragment.binding.recyclerView.setTotalDataCount(fragment.homeInfos.pageTotalNumber + 2);
            fragment.adapter.setData(fragment.homeInfos.getInfos());
        } else {
            HomeAdapter adapter = fragment.adapter;
            // A null result or an empty shop list appends nothing.
            ArrayList<HomeInfosModel.RecommendsShop> data2 = infos == null ? null : infos.lists;
            if (data2 != null && !data2.isEmpty()) {
                // New rows start after all existing rows; for example, 2 header rows and 10 shops
                // insert at position 12.
                int originSize = adapter.dataList.size() + adapter.headerList.size();
                adapter.dataList.addAll(data2);
                adapter.notifyItemRangeInserted(originSize, data2.size());
            }
        }
        // The spacer is reset only for page-1 responses, matching onActivityCreated: transparent
        // with banners, opaque without.
        if (fragment.currentPage == 1) {
            if (fragment.homeInfos != null && fragment.homeInfos.active.size() > 0) {
                fragment.binding.spacer.setAlpha(0f);
            } else {
                fragment.binding.spacer.setAlpha(1f);
            }
        }
        if (isLoadMore) {
            // Clearing the flag lets the next scroll to the end trigger onLoadMore again.
            fragment.binding.recyclerView.isLoadingMore = false;
        }
    }

    @Override
    public final void onFailure(String message) {
        if (!isLoadMore && !isRefresh) {
            fragment.showLoadingView2(false);
        }
        if (fragment.currentPage == 1 && (fragment.homeInfos == null || fragment.homeInfos.isEmpty())) {
            // Load state 1002 is set only when page 1 failed and no data is held; otherwise the
            // existing list stays on screen.
            fragment.adapter.setLoadState(1002);
        }
        fragment.showToast(message);
        if (isRefresh) {
            // Unlike success, failure stops the refresh animation only for refresh requests.
            fragment.binding.refreshLayout.refreshComplete();
        }
        if (isLoadMore) {
            // Tells the list that the load-more attempt failed.
            fragment.binding.recyclerView.loadMoreFailed();
        }
    }
}
