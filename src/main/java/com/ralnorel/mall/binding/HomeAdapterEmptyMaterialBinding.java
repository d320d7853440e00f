/*
 * Gives typed access to the image (local_img) and text (tv_list_empty) of a layout under a
 * RelativeLayout root. The constructor maps three slots and schedules a rebind that only clears
 * the dirty flag, since the layout binds no variables.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class HomeAdapterEmptyMaterialBinding extends ViewDataBinding {
    public final ImageView ivEmpty;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * local_img fills slot 1 and tv_list_empty slot 2; slot 0 is the root, so the array below has
     * size 3.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvEmpty;

    static {
        sViewsWithIds.put(R.id.local_img, 1);
        sViewsWithIds.put(R.id.tv_list_empty, 2);
    }

    private HomeAdapterEmptyMaterialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEmpty = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout-name tag bind() matched, before setRootTag() attaches this binding.
        this.rootLayout.setTag(null);
        this.tvEmpty = (TextView) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings() true until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings(), and again after invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    public static HomeAdapterEmptyMaterialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes the call throw.
        if ("layout/home_adapter_empty_material_0".equals(view.getTag())) {
            return new HomeAdapterEmptyMaterialBinding(bindingComponent, view);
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
        // No variables exist, so every id is refused.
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
