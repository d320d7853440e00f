/*
 * Receives a data-row click, with the clicked view's tag as the data, from ItemClickRunnable.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

public interface OnItemClickListener<T> {
    public void onItemClick(T data);
}
