/*
 * Binds a layout that pairs a SmartTabLayout with a ViewPager under a LinearLayout root, and
 * exposes both for the screen to connect. There are no variables, so a rebind only clears the
 * single dirty bit set by invalidateAll.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ralnorel.mall.R;

public final class TabViewpagerLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        // The tab strip takes slot 1 and the pager slot 2; slot 0 of the three-slot array is the
        // root.
        sViewsWithIds.put(R.id.viewpagertab, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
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

    private TabViewpagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit stays dirty until the constructor's invalidateAll call leaves only bit 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.tabLayout = (SmartTabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static TabViewpagerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, by throwing, any root not tagged with this layout's string, null included.
        if ("layout/tab_viewpager_layout_0".equals(view.getTag())) {
            return new TabViewpagerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Also called from the constructor, so a rebind is already requested by the time bind returns.
     */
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

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
