/*
 * Delayed task that HeaderClickListener posts 200 ms after a header click. It holds that listener,
 * and through it the adapter, plus the clicked header view.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.view.View;

/**
 * 头部视图单击线程
 */
final class HeaderClickRunnable implements Runnable {
               final HeaderClickListener
               listener;// 头部视图单击监听器
               final View view;// 视图

    HeaderClickRunnable(HeaderClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        view.getTag();
    }
}
