package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class CustomTabBinding extends s {
    private long mDirtyFlags = -1;
    private final static ab sIncludes = null;
    public final TextView tvTitle;
    /**
     * With no includes and no id map, the single slot 0 is tvTitle itself.
     */
    private final static SparseIntArray sViewsWithIds = null;

    private CustomTabBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[0];
        // Clears the tag on tvTitle, which is slot 0 of the view passed in.
        this.tvTitle.setTag(null);
        a(root);
        synchronized (this) {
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

    public static CustomTabBinding bind(View view, e bindingComponent) {
        // Any other tag, null included, throws instead of binding.
        if ("layout/custom_tab_0".equals(view.getTag())) {
            return new CustomTabBinding(bindingComponent, view);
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
