/*
 * Exposes the views of a store search bar, with no data bound: a back area and icon, a search box,
 * and a category area and icon under a linear-layout root. The constructor maps six slots, tags
 * the root and calls invalidateAll. executeBindings only clears the single flag.
 * StoreMainFragmentBinding invalidates and flushes this binding as one of its includes.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.ralnorel.mall.R;

public final class StoreSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView backIcon;
    public final ImageView categoryIcon;
    public final LinearLayout rootLayout;
    public final LinearLayout searchBox;
    public final RelativeLayout backLayout;
    public final RelativeLayout categoryLayout;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids. Slot 0 is the root layout, whose tag is cleared after
        // mapping.
        viewsWithIds.put(R.id.rlayout_store_left_image, 1);
        viewsWithIds.put(R.id.iv_store_return_image, 2);
        viewsWithIds.put(R.id.llayout_store_search_layout, 3);
        viewsWithIds.put(R.id.rlayout_store_sliding_menu_open, 4);
        viewsWithIds.put(R.id.iv_store_sliding_menu_open, 5);
    }

    private StoreSearchBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                includes, viewsWithIds);
        this.backIcon = (ImageView) bindings[2];
        this.categoryIcon = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBox = (LinearLayout) bindings[3];
        this.backLayout = (RelativeLayout) bindings[1];
        this.categoryLayout = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }

    public static StoreSearchBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this search layout is accepted. Any other tag, null included,
        // throws with that tag in the message.
        if (!"layout/store_include_search_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new StoreSearchBinding(bindingComponent, view);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Public so the parent binding can reset this include. It replaces the flags with bit 1 and
     * schedules a pass.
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
