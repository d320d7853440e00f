/*
 * Binds a list row: a root LinearLayout with two TextViews, a name and an address, both found by
 * view id and exposed as fields for callers to fill. It declares no variables and no includes, so
 * setVariable and onFieldChange always return false, and a binding pass only clears mDirtyFlags.
 * The single flag bit 0x1 stands for the whole row being dirty and is set both at construction and
 * by invalidateAll.
 */
package com.ralnorel.mall.binding;

public final class PoiItemAdapterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sBindings;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView addressLabel;
    private final android.widget.LinearLayout rootLayout;

    static {
        sBindings = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.address_label, 1);
        sViewsWithIds.put(com.ralnorel.mall.R.id.name_label, 2);
    }

    private PoiItemAdapterBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 0);
        // Three slots: 0 is the root, 1 the address label and 2 the name label; the casts below
        // rely on the indexes set in the static block.
        Object[] bindings = mapBindings(me, view, 3, sBindings, sViewsWithIds);
        this.nameLabel = (android.widget.TextView) bindings[2];
        this.addressLabel = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static PoiItemAdapterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this marker string exactly as written, or binding throws rather than
        // casting the wrong views.
        if (!"layout/poi_item_adaper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiItemAdapterBinding(bindingComponent, view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
