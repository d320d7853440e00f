/*
 * Binds a category screen made of an included title bar and a FrameLayout content area beside an
 * auto-loading recycler view; the frame holds three included layouts for loading, empty and
 * network-error states. Four child bindings hang off this one, and each step of the parent's cycle
 * visits them in the same order: the constructor and invalidateAll() invalidate all four,
 * hasPendingBindings() asks each in turn, and executeBindings() runs their pending bindings after
 * clearing the parent's own flag.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class HomeCatagoryActivityBinding extends ViewDataBinding {
    public final AdapterEmptyMaterialBinding emptyView;
    public final AdapterLoadingMaterialBinding loadingView;
    private long mDirtyFlags = -1;
    public final AdapterNetErrorMaterialBinding netErrorView;
    public final AutoLoadMoreRecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    public final TitlebarBinding includeTitlebar;
    private final static SparseIntArray sViewsWithIds;
    private final FrameLayout flContent;

    static {
        // Seven slots: root 0, content frame 1, title bar 2, the three state layouts 3 to 5, and
        // the recycler view 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the parent slot: the title bar is included directly under the
        // root.
        sIncludes.setIncludes(0, new String[]{"include_titlebar"}, new int[]{2}, new int[]{R.layout.include_titlebar});
        // These three are included inside slot 1, the FrameLayout flContent, and take slots 3, 4
        // and 5.
        sIncludes.setIncludes(1, new String[]{"adapter_loading_material", "adapter_empty_material", "adapter_net_error_material"}, new int[]{3, 4, 5}, new int[]{R.layout.adapter_loading_material, R.layout.adapter_empty_material, R.layout.adapter_net_error_material});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_grid_rv, 6);
    }

    private HomeCatagoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[6];
        this.emptyView = (AdapterEmptyMaterialBinding) bindings[4];
        this.loadingView = (AdapterLoadingMaterialBinding) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The frame has a slot of its own because the three includes sit inside it; it is private,
        // so callers reach only the included bindings.
        this.flContent = (FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.netErrorView = (AdapterNetErrorMaterialBinding) bindings[5];
        this.includeTitlebar = (TitlebarBinding) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // This binding uses 16 where the single-include binding uses 2; any non-zero value
            // reads as pending.
            this.mDirtyFlags = 16;
        }
        // All four includes are set up before this binding's own requestRebind().
        this.includeTitlebar.invalidateAll();
        this.loadingView.invalidateAll();
        this.emptyView.invalidateAll();
        this.netErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when the parent's own flag is zero; the first include with pending work
        // ends the search.
        if (this.includeTitlebar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.netErrorView.hasPendingBindings()) {
            return true;
        }
        // False only when the parent and all four includes report nothing pending.
        return false;
    }

    public static HomeCatagoryActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_catagory_activity_0".equals(view.getTag())) {
            return new HomeCatagoryActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Rebinding passes on to each include in the same order as the checks in hasPendingBindings().
        this.includeTitlebar.executePendingBindings();
        this.loadingView.executePendingBindings();
        this.emptyView.executePendingBindings();
        this.netErrorView.executePendingBindings();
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
            mDirtyFlags = 16;
        }
        this.includeTitlebar.invalidateAll();
        this.loadingView.invalidateAll();
        this.emptyView.invalidateAll();
        this.netErrorView.invalidateAll();
        requestRebind();
    }
}
