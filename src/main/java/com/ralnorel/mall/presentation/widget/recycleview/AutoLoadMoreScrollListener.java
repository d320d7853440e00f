/*
 * Watches scrolling of an AutoLoadMoreRecyclerView and, once the end of the list is on screen,
 * either asks for the next page or marks the list as complete. On each scroll event it reads the
 * visible count, total count and first visible position from the view's layout manager and writes
 * them into fields on the view, so the view and this listener share that position state. If the
 * adapter holds fewer items than the view's totalCount, it swaps the end footers for a loading
 * footer and calls onLoadMore. Otherwise it adds the no-more-data footer.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.NetworkUtils;
import com.ralnorel.mall.data.helper.ToastUtils;

/**
 * 加载更多列表滚动监听器
 */
final class AutoLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final AutoLoadMoreRecyclerView recyclerView;// 可自动加载更多的列表视图
    final OnLoadMoreListener loadMoreListener;// 加载更多监听

    /**
     * 构造函数
     *
     * @param recyclerView     可自动加载更多的列表视图
     * @param loadMoreListener 加载更多监听
     */
    AutoLoadMoreScrollListener(AutoLoadMoreRecyclerView recyclerView, OnLoadMoreListener loadMoreListener) {
        this.recyclerView = recyclerView;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);

        // Does nothing while a load is running, so repeated scroll events near the bottom don't
        // start a second request. It also does nothing before a layout manager and adapter are
        // attached.
        if (recyclerView.layoutManager == null || recyclerView.adapter == null || (recyclerView.isLoadingMore)) return;

        recyclerView.visibleItemCount = recyclerView.layoutManager.getChildCount();// 获取可视的Item数
        recyclerView.totalItemCount = recyclerView.layoutManager.getItemCount();// 获取Item总数
        recyclerView.firstVisibleItem = recyclerView.layoutManager.findFirstVisibleItemPosition();// 获取第一个可视Item的位置

        // 检查是否滚动到了底部
        if (recyclerView.visibleItemCount + recyclerView.firstVisibleItem >= recyclerView.totalItemCount) {
            // The bottom is reached when the visible count plus the first index covers the total,
            // e.g. 5 visible from position 15 gives 20 >= 20. A new page is asked for only when 0
            // < loaded size < totalCount, e.g. 20 of 50; an empty list or 50 of 50 takes the else
            // branch.
            if (recyclerView.adapter.dataList.size() < recyclerView.totalCount && recyclerView.adapter.dataList.size() > 0) {
                // 网络环境不可用时,提示网络不佳
                if (!NetworkUtils.isNetworkConnected(recyclerView.getContext())) {
                    ToastUtils.showToast(recyclerView.getContext(), "网络不佳,请检查网络设置！", Toast.LENGTH_SHORT);
                    // Returns without touching footers or calling the listener, and leaves
                    // previousFirstVisibleItem unchanged, so a later scroll tries again.
                    return;
                }
                // 移除尾部列表 "已加载全部内容"
                if (recyclerView.adapter.footerList != null && recyclerView.adapter.footerList.contains(LoadMoreConstants.NO_MORE_DATA)) {
                    recyclerView.adapter.removeFooter(LoadMoreConstants.NO_MORE_DATA);
                }
                // 显示加载更多视图
                AutoLoadMoreRecyclerView.showLoadingFooter(recyclerView);
                // 移除尾部列表 重试 (a failed load-more shows it: AutoLoadMoreRecyclerView.loadMoreFailed)
                if (recyclerView.adapter.footerList.contains(recyclerView.getResources().getString(R.string.adapter_load_more_footer_try_again))){
                    recyclerView.adapter.removeFooter(recyclerView.getResources().getString(R.string.adapter_load_more_footer_try_again));
                }
                // 加载更多监听
                if (null != loadMoreListener) {
                    // Called after the footers are swapped, so the loading footer is already on
                    // screen when the request starts.
                    loadMoreListener.onLoadMore();
                }
            } else {
                // 移除尾部列表 重试
                if (recyclerView.adapter.footerList.contains(recyclerView.getResources().getString(R.string.adapter_load_more_footer_try_again))) {
                    recyclerView.adapter.removeFooter(recyclerView.getResources().getString(R.string.adapter_load_more_footer_try_again));
                }
                // 添加尾部列表 "已加载全部内容"
                if (recyclerView.firstVisibleItem > 0 && !recyclerView.adapter.footerList.contains(LoadMoreConstants.NO_MORE_DATA)) {
                    // Requires firstVisibleItem > 0, so a list whose first row is still the first
                    // visible one gets no end footer; addFooter also ignores it unless the adapter
                    // is in STATE_NORMAL.
                    recyclerView.adapter.addFooter(LoadMoreConstants.NO_MORE_DATA);
                }
            }
        }

        // Stored on every pass that gets past the early return, whether or not a load was started.
        recyclerView.previousFirstVisibleItem = recyclerView.firstVisibleItem;// 刷新滚动位置
    }

}
