/*
 * Click listener on footer rows: when the adapter has a retryListener, it posts a
 * FooterClickRunnable on a new Handler, which runs 200 ms after the click.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.os.Handler;
import android.view.View;

/**
 * 尾部视图单击监听器
 */
final class FooterClickListener implements View.OnClickListener {
    final LoadMoreAdapter adapter;

    FooterClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.retryListener == null) return;
        new Handler().postDelayed(new FooterClickRunnable(this, view), 200);

    }
}
