/*
 * Holds the loading image and message text views of the progress dialog layout, found once by
 * mapBindings() in the constructor. With no variables and no observed fields, its rebind cycle
 * only sets and clears the dirty flag, and bind() accepts only a root tagged with this layout's
 * name.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class CustomProgressDialogBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;
    public final ImageView ivLoading;
    private final LinearLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids are mapped to array slots 1 and 2; slot 0 is the root, hence the size 3 below.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvMessage;

    static {
        sViewsWithIds.put(R.id.loadingImageView, 1);
        sViewsWithIds.put(R.id.id_tv_loadingmsg, 2);
    }

    private CustomProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tvMessage = (TextView) bindings[2];
        this.ivLoading = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind() checked, before setRootTag() attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starting at 1 makes hasPendingBindings() report pending work until executeBindings() clears it.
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

    public static CustomProgressDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/customprogressdialog_0".equals(view.getTag())) {
            return new CustomProgressDialogBinding(bindingComponent, view);
        }
        // A view carrying any other tag, or none, is rejected here, with its tag in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so a rebind only resets the flag.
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
