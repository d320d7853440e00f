/*
 * Click listener on data rows: when the adapter has an itemClickListener, it posts an
 * ItemClickRunnable on a new Handler, which runs 200 ms after the click.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.os.Handler;
import android.view.View;

/**
 * 视图单击监听器
 */
final class ItemClickListener implements View.OnClickListener {
    final LoadMoreAdapter adapter;

    ItemClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.itemClickListener == null) return;
        new Handler().postDelayed(new ItemClickRunnable(this, view), 200);

    }
}
