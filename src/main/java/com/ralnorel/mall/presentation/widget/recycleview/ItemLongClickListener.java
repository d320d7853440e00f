/*
 * Long-click listener on data rows. Without an itemLongClickListener it returns false, leaving the
 * event unconsumed; otherwise it posts an ItemLongClickRunnable to run 200 ms later and returns
 * true.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.os.Handler;
import android.view.View;

/**
 * 视图长单击监听器
 */
final class ItemLongClickListener implements View.OnLongClickListener {
    final LoadMoreAdapter adapter;

    ItemLongClickListener(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.itemLongClickListener == null) return false;
        new Handler().postDelayed(new ItemLongClickRunnable(this, view),
                                  200);

        return true;
    }
}
