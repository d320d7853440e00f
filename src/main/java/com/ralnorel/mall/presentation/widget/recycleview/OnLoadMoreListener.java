/*
 * Called by AutoLoadMoreScrollListener when the end of the list is visible and fewer items than
 * totalCount are loaded.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
