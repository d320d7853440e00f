/*
 * Binds the network-error layout, which holds a retry container with two text buttons, and exposes
 * those views so callers can attach their own click handling. There are no variables or observed
 * fields, so setVariable and onFieldChange always return false, and a rebind only clears the
 * single dirty bit.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class AdapterNetErrorMaterialBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView retryButton;
    public final TextView checkNetButton;
    private long mDirtyFlags;
    public final LinearLayout retryLayout;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ll_btn_error, 1);
        sViewsWithIds.put(R.id.btn_refresh, 2);
        sViewsWithIds.put(R.id.btn_check_net, 3);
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

    private AdapterNetErrorMaterialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: 0 is the root RelativeLayout and 1–3 come from the ids registered above, so
        // each cast below must match the view type found at that id in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkNetButton = (TextView) bindings[3];
        this.retryButton = (TextView) bindings[2];
        this.retryLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterNetErrorMaterialBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag, including an untagged root, makes bind throw rather than
        // return a binding.
        if ("layout/adapter_net_error_material_0".equals(view.getTag())) {
            return new AdapterNetErrorMaterialBinding(bindingComponent, view);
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
