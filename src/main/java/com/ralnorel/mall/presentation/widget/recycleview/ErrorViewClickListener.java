/*
 * Click listener on the error-state row: when the adapter's errorClickListener is set, it posts an
 * ErrorViewClickRunnable on a new Handler, which runs 200 ms later on the current looper.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.os.Handler;
import android.view.View;

/**
 * 错误视图单击监听器
 */
final class ErrorViewClickListener implements View.OnClickListener {

    final LoadMoreAdapter adapter;

    ErrorViewClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.errorClickListener == null) return;
        new Handler().postDelayed(new ErrorViewClickRunnable(this, view), 200L);
    }
}
