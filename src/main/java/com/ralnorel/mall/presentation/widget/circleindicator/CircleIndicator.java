/*
 * Builds one dot view per page of the pager's adapter, then recolours all dots whenever the pager
 * reports a newly selected page. Calling setViewPager again rebuilds the dots, and each call also
 * registers its own page listener on the pager.
 */
package com.ralnorel.mall.presentation.widget.circleindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of a ViewPager; the dot of the current page is filled.
 */
public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        // With no adapter the row stays empty, and select finds no dots.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Dots are 8dp square with a 4dp margin on each side, so their centres are 16dp apart. At
        // density 2 that is 16 px dots with 8 px margins.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // The current page is filled at once, before any page change fires.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * Each dot gets a fresh oval drawable: white for the given position and gray otherwise, with a
     * 1 px dark gray outline. A position outside the dots leaves all of them gray.
     */
    void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            dot.setStroke(1, Color.DKGRAY);
            getChildAt(i).setBackgroundDrawable(dot);
            getChildAt(i).setSelected(i == position);
        }
    }
}
