/*
 * Delayed task that ItemLongClickListener posts 200 ms after a long click. It holds that listener,
 * and through it the adapter, plus the pressed view.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.view.View;

/**
 * 视图长单击线程
 */
final class ItemLongClickRunnable implements Runnable {
    final ItemLongClickListener
               listener;// 视图长单击监听器
    final View view;// 视图

    ItemLongClickRunnable(ItemLongClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        view.getTag();
    }
}
