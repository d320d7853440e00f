/*
 * Click listener on header rows: when the adapter's headerClickListener is set, it posts a
 * HeaderClickRunnable on a new Handler, which runs 200 ms after the click.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.os.Handler;
import android.view.View;

/**
 * 头部视图单击监听器
 */
final class HeaderClickListener implements View.OnClickListener {
    final LoadMoreAdapter adapter;

    HeaderClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.headerClickListener == null) return;
        new Handler().postDelayed(new HeaderClickRunnable(this, view), 200);
    }
}
