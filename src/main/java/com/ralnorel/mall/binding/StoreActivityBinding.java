/*
 * Binds the store screen layout. The layout has no variables of its own and includes a sliding
 * menu that StoreCategoryBinding binds. This binding only tracks an invalidate flag. It forwards
 * the pending-work check, invalidation and execution to the included binding, so one call on this
 * object covers both layouts.
 */
package com.ralnorel.mall.binding;

import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;

public final class StoreActivityBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * Four view slots. The include inside slot 1 puts the store_include_sliding_menu binding into
     * slot 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"store_include_sliding_menu"},
            new int[] {2}, new int[] {R.layout.store_include_sliding_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;
    private final LinearLayout mainLayout;
    /**
     * The included menu's own binding. It keeps its own flags and binds its own variables.
     */
    public final StoreCategoryBinding slidingMenu;

    private long mDirtyFlags = -1L;
    /**
     * Maps four slots, clears the tags on the drawer and main layout, and marks both this binding
     * and the menu for a first pass.
     */
    private StoreActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[3];
        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.slidingMenu = (StoreCategoryBinding) bindings[2];
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the menu is filled on the first pass
        // too.
        slidingMenu.invalidateAll();
        requestRebind();
    }

    public static StoreActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/store_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreActivityBinding(bindingComponent, view);
    }

    /**
     * Returns true if this binding or the sliding menu has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slidingMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables to bind here, so the pass only clears this binding's flags and then
     * runs the menu's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the included sliding menu binds itself
        slidingMenu.executePendingBindings();
    }

    /**
     * Declares no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Invalidates the menu too, so the next pass rebinds both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        slidingMenu.invalidateAll();
        requestRebind();
    }
}
