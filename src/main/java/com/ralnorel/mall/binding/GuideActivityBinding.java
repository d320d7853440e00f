package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralnorel.mall.presentation.widget.circleindicator.CircleIndicator;

public final class GuideActivityBinding extends s {
    public final Button btnStart;
    public final CircleIndicator indicator;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final static ab sIncludes = null;
    /**
     * Slot 1 is viewPager, 2 is btnStart and 3 is indicator. Slot 0 is rootLayout, so the array
     * needs 4 entries.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(2131493093, 1);
        sViewsWithIds.put(2131493094, 2);
        sViewsWithIds.put(2131493095, 3);
    }

    private GuideActivityBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 must stay one above the highest mapped slot.
        Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnStart = (Button) bindings[2];
        this.indicator = (CircleIndicator) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        a(root);
        synchronized (this) {
            // Flag 1 keeps c() true until b() runs.
            this.mDirtyFlags = 1;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public static GuideActivityBinding bind(View view, e bindingComponent) {
        // Only this exact tag binds; null or any other tag throws.
        if ("layout/guide_activity_0".equals(view.getTag())) {
            return new GuideActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
