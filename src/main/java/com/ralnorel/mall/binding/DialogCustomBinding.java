/*
 * Gives typed access to a dialog frame: a container for custom content, confirm and cancel
 * buttons, and a gap view. Views are located once in the constructor through the id-to-slot map,
 * and with no variables each rebind only resets the dirty flag.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.ralnorel.mall.R;

public final class DialogCustomBinding extends ViewDataBinding {
    public final Button btnNegative;
    public final Button btnPositive;
    /**
     * Kept as a plain View, so any view type placed in slot 3 passes the cast.
     */
    public final View divider;
    public final FrameLayout flCustomContainer;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flayout_container, 1);
        // btn_confirm becomes btnPositive, and btn_cancel below becomes btnNegative.
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.view_gap, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    private DialogCustomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[4];
        this.btnPositive = (Button) bindings[2];
        this.flCustomContainer = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag bind() matched, before setRootTag() attaches this binding.
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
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

    public static DialogCustomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, makes the call throw.
        if ("layout/dialog_custom_0".equals(view.getTag())) {
            return new DialogCustomBinding(bindingComponent, view);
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
