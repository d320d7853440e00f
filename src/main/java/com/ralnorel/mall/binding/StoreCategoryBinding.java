/*
 * Binds a layout that may have several root views. It passes the first root to the base class and
 * maps ten slots across all the roots. It exposes a recycler view, a two-button radio group and a
 * header layout, and keeps four divider views private. No data is bound, so executeBindings only
 * clears the flag that invalidateAll set.
 */
package com.ralnorel.mall.binding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import com.ralnorel.mall.R;

public final class StoreCategoryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    private final View divider1;
    private final View divider2;
    private final View divider3;
    private final View divider4;
    public final RadioButton tabOneButton;
    public final RadioButton tabTwoButton;
    public final RadioGroup tabGroup;
    public final RelativeLayout headerLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with bit 1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlayout_store_left_image, 7);
        viewsWithIds.put(R.id.rb_store_sliding_menu_category, 8);
        viewsWithIds.put(R.id.rb_store_sliding_menu_brand, 9);
    }

    /**
     * This binding has no bind factory that checks a root tag, so callers construct it directly.
     * roots needs at least one element, because roots[0] is read before mapping.
     */
    public StoreCategoryBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View[] roots) {
        super(bindingComponent, roots[0], 0);
        // Slots 7 to 9 come from the three ids. Slots 0 to 6 are tagged views whose tags are
        // cleared below.
        final Object[] bindings = mapBindings(bindingComponent, roots, 10, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) bindings[1];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[2];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[3];
        this.divider3.setTag(null);
        this.divider4 = (View) bindings[5];
        this.divider4.setTag(null);
        // tabOneButton is the view with the brand id (slot 9), and tabTwoButton is the one with
        // the category id (slot 8).
        this.tabOneButton = (RadioButton) bindings[9];
        this.tabTwoButton = (RadioButton) bindings[8];
        this.tabGroup = (RadioGroup) bindings[4];
        this.tabGroup.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and schedules a pass; hasPendingBindings stays true until executeBindings
            // clears it.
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
