/*
 * Delayed task posted by FooterClickListener. It calls retry on the adapter's retryListener, which
 * is read when the task runs, 200 ms after a footer click.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.view.View;

/**
 * 尾部视图单击线程
 */
final class FooterClickRunnable implements Runnable {
    final FooterClickListener
               listener;// 尾部视图单击监听器
    final View view;// 视图

    FooterClickRunnable(FooterClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
        OnRetryListener retryListener = listener.adapter.retryListener;
        view.getTag();
        retryListener.retry();// 执行重试
    }
}
