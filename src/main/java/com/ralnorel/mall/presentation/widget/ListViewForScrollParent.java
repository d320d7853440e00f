/*
 * A ListView that measures itself as tall as all its rows, so the scrolling parent does the
 * scrolling.
 */
package com.ralnorel.mall.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView inside a scrolling parent: measures all its rows.
 */
public class ListViewForScrollParent extends ListView {

    public ListViewForScrollParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold. Under AT_MOST the list adds up its rows' heights to that limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
