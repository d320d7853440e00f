/*
 * Delayed task posted by ItemClickListener. It passes the clicked view's tag to the adapter's
 * itemClickListener, so the data reported is whatever was set as that view's tag.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.view.View;

/**
 * 视图单击线程
 */
final class ItemClickRunnable implements Runnable {
    final ItemClickListener listener;// 视图单击监听器
    final View
               view;// 视图

    ItemClickRunnable(ItemClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        listener.adapter.itemClickListener.onItemClick(view.getTag());// 通知视图单击
    }
}
