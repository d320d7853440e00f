/*
 * Holds the views of an empty-list layout: a LinearLayout root and the TextView with id
 * tv_list_empty. There are no variables to bind, so setVariable and onFieldChange always return
 * false, and executeBindings only clears the dirty flags. The constructor maps the views, sets the
 * root tag and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * hasPendingBindings stays true until executeBindings runs.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class StoreListAdapterEmptyMaterialBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewsWithIds = new SparseIntArray();
        // The text view sits at index 1 of the bindings array and the root at index 0, so
        // mapBindings is asked for 2 slots.
        viewsWithIds.put(R.id.tv_list_empty, 1);
    }

    private StoreListAdapterEmptyMaterialBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                includes, viewsWithIds);
        this.emptyLayout = (LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static StoreListAdapterEmptyMaterialBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout tag is rejected with a RuntimeException.
        if (!"layout/store_list_adapter_empty_material_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new StoreListAdapterEmptyMaterialBinding(bindingComponent, view);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Sets only bit 0x1, the one flag this binding uses; the field itself starts with all bits
     * set.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
