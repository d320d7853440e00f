package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DialogCommonContentBinding extends s {
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final static ab sIncludes = null;
    /**
     * Slot 1 is tvContent and slot 2 is tvTitle, matching the casts below; slot 0 is rootLayout.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvContent;
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(2131493079, 1);
        sViewsWithIds.put(2131493080, 2);
    }

    private DialogCommonContentBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slots 0 to 2; a new mapped view means raising it.
        Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[1];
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

    public static DialogCommonContentBinding bind(View view, e bindingComponent) {
        // Only an exact tag match binds; null or any other tag throws.
        if ("layout/dialog_common_content_0".equals(view.getTag())) {
            return new DialogCommonContentBinding(bindingComponent, view);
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
