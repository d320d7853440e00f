/*
 * Delayed task posted by ErrorViewClickListener after an error-row click. It holds that listener,
 * and through it the adapter, plus the clicked view.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.view.View;

/**
 * 错误视图单击线程
 */
final class ErrorViewClickRunnable implements Runnable {

    final ErrorViewClickListener listener;// 错误视图单击监听器
    final View                   view;// 视图

    ErrorViewClickRunnable(ErrorViewClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void run() {
    }
}
