/*
 * Callback type held in itemLongClickListener; while it is null, long clicks on data rows are left
 * unconsumed.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

public interface OnItemLongClickListener<T> {
}
