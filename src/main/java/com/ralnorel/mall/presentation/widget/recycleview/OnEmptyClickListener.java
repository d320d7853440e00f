/*
 * Callback type held in LoadMoreAdapter.emptyClickListener; while it is null, empty-row clicks are
 * ignored.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

public interface OnEmptyClickListener {
}
