/*
 * Wraps the order list screen's root layout and its two included layouts, a title bar and a tab
 * view pager, which keep their own bindings. It has no variables of its own. executeBindings only
 * clears its flag and runs the children's pending work. hasPendingBindings reports its own bit or
 * either child's, and invalidateAll marks itself and both children, so callers can drive all three
 * through this one object.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.ralnorel.mall.R;

public final class OrderListActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TabViewpagerLayoutBinding tabViewPager;
    public final TitlebarBinding titleBar;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Three slots: the root at slot 0 contains include_titlebar at slot 1 and
        // tab_viewpager_layout at slot 2, each built from its own layout resource.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{
                "include_titlebar", "tab_viewpager_layout"
        }, new int[]{
                1, 2
        }, new int[]{R.layout.include_titlebar, R.layout.tab_viewpager_layout});
        sViewsWithIds = null;
    }

    private OrderListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 2);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tabViewPager = (TabViewpagerLayoutBinding) bindings[2];
        titleBar = (TitlebarBinding) bindings[1];
        setRootTag(view);
        synchronized (this) {
            // Bit 4 is the only bit this class uses. Both children are invalidated as well, so
            // their first pass also redraws fully.
            dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        tabViewPager.invalidateAll();
        requestRebind();
    }

    public static OrderListActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        if (!"layout/order_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new OrderListActivityBinding(component, view);
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The children run their pending bindings on every pass, whatever this binding's flag
        // held.
        titleBar.executePendingBindings();
        tabViewPager.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding's own flag is clear, and outside the
        // lock.
        return titleBar.hasPendingBindings() || tabViewPager.hasPendingBindings();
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
            dirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        // Marks both children for a full redraw, so a single call refreshes the whole screen.
        tabViewPager.invalidateAll();
        requestRebind();
    }
}
