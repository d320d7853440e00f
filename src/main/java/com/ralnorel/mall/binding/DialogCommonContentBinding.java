/*
 * Gives typed access to the title and message text views of a dialog content layout under a
 * RelativeLayout root. The constructor maps three slots, marks the binding dirty and schedules a
 * rebind; with no variables, the rebind just clears the flag.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class DialogCommonContentBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is tvTitle and slot 2 is tvContent, matching the casts below; slot 0 is rootLayout.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvTitle;
    public final TextView tvContent;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        // The view with id tv_message lands in tvContent, through slot 2.
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    private DialogCommonContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout-name tag that bind() matched, before the root is tagged with this
        // binding.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after each
            // invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    public static DialogCommonContentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_common_content_0".equals(view.getTag())) {
            return new DialogCommonContentBinding(bindingComponent, view);
        }
        // Any root not tagged with this layout's name ends here.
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
        // No variable is accepted, so the caller learns from false that the id is not known.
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
