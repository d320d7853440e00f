/*
 * Binds a loading-row layout that has no variables. It captures the root LinearLayout and the
 * prompt TextView and exposes them as fields. Its dirty flag only tracks whether an initial or
 * requested rebind is pending, and executeBindings just clears it because there is nothing to push
 * into the views.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class AdapterLoadingMaterialBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings returns. Slot 0 is the root, so
     * tv_loading_prompt lands in slot 1 of a two-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView loadingText;
    private long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tv_loading_prompt, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private AdapterLoadingMaterialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty while the views are mapped; the invalidateAll call at the end
        // of the constructor narrows it to the single bit 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterLoadingMaterialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this exact layout string; a null or any other tag
        // throws, with the actual tag in the message.
        if ("layout/adapter_loading_material_0".equals(view.getTag())) {
            return new AdapterLoadingMaterialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
}
