/*
 * Wraps a layout whose root is itself the title text view, so the binding has one slot and no id
 * map. Because the layout has no variables, its rebind only clears the dirty flag.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class CustomTabBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    public final TextView tvTitle;
    /**
     * Null because the only view is the root, which takes slot 0 without an id.
     */
    private final static SparseIntArray sViewsWithIds = null;

    private CustomTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[0];
        // The root is the text view, so the layout-name tag is cleared on tvTitle itself.
        this.tvTitle.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public static CustomTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; anything else throws.
        if ("layout/custom_tab_0".equals(view.getTag())) {
            return new CustomTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
