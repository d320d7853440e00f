package com.ralnorel.mall.presentation.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that asks for the next page when its last row comes into view
 * ({@link AutoLoadMoreScrollListener}); totalCount is the number of records the server holds.
 */
public class AutoLoadMoreRecyclerView extends RecyclerView {
    public LinearLayoutManager layoutManager;
    public LoadMoreAdapter adapter;
    public boolean isLoadingMore;
    int visibleItemCount, totalItemCount, firstVisibleItem, previousFirstVisibleItem, totalCount;

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        layoutManager = layout instanceof LinearLayoutManager ? (LinearLayoutManager) layout : null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter : null;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        addOnScrollListener(new AutoLoadMoreScrollListener(this, listener));
    }

    public void setTotalDataCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getmTotalDataCount() {
        return totalCount;
    }

    /** Ends a failed load-more: the next scroll may load again, and the footer offers "try again". */
    public void loadMoreFailed() {
        isLoadingMore = false;
        String tryAgain = getResources().getString(com.ralnorel.mall.R.string.adapter_load_more_footer_try_again);
        if (adapter != null && !adapter.footerList.contains(tryAgain)) {
            adapter.addFooter(tryAgain);
        }
    }

    /** Marks a page as being loaded, so no other load starts until the caller clears isLoadingMore. */
    static void showLoadingFooter(AutoLoadMoreRecyclerView recyclerView) {
        recyclerView.isLoadingMore = true;
    }
}
