/*
 * Click listener on the empty-state row: when the adapter has an emptyClickListener, it posts an
 * EmptyViewClickRunnable on a new Handler, which runs 200 ms later on the current thread's looper.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.os.Handler;
import android.view.View;

/**
 * 空视图单击监听器
 */
final class EmptyViewClickListener implements View.OnClickListener {

    final LoadMoreAdapter adapter;

    EmptyViewClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.emptyClickListener == null) return;
        new Handler().postDelayed(new EmptyViewClickRunnable(this, view), 200);
    }
}
