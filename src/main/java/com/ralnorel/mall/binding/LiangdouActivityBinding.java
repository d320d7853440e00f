/*
 * Binds liangdou_activity, a screen with a title bar, a pull-to-refresh list, and loading,
 * network-error and empty includes. No variables are bound. The constructor and invalidateAll()
 * set bit 16 and invalidate all four includes, and executeBindings() clears the bit and flushes
 * each include. hasPendingBindings() returns true while its own flags or any include's flags are
 * set. refreshLayout and recyclerView are exposed for callers to drive.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class LiangdouActivityBinding extends ViewDataBinding {
    /**
     * Seven slots: the root, four includes and two id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final AdapterEmptyMaterialBinding emptyLayout;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final AutoLoadMoreRecyclerView recyclerView;
    public final PtrClassicFrameLayout refreshLayout;
    /**
     * Included title bar; its own invalidateAll() overwrites its flags with 1.
     */
    public final TitlebarBinding titlebar;
    private final LinearLayout rootLayout;
    public final AdapterNetErrorMaterialBinding netErrorLayout;

    static {
        // The root holds all four includes, bound into slots 1 to 4 in the listed order.
        includes.setIncludes(0, new String[]{"include_titlebar", "adapter_loading_material", "adapter_net_error_material", "adapter_empty_material"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.include_titlebar, R.layout.adapter_loading_material, R.layout.adapter_net_error_material, R.layout.adapter_empty_material});
        // The refresh container and the list are found by id and go into slots 5 and 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.store_swiperefresh, 5);
        viewsWithIds.put(R.id.rv_liangdou_list, 6);
    }

    private LiangdouActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // All bits are set while the views are looked up.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.emptyLayout = (AdapterEmptyMaterialBinding) bindings[4];
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[3];
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[6];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[5];
        this.titlebar = (TitlebarBinding) bindings[1];
        setRootTag(root);
        synchronized (this) {
            // Bit 16 is the own start-up bit. The included bindings are reset next, all before
            // requestRebind().
            this.mDirtyFlags = 16;
        }
        // titlebar has its own public reset; the other three use invalidateAll().
        this.titlebar.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.netErrorLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        // Own flags are checked first; otherwise all four includes must be idle for the result to
        // be false.
        if (!this.titlebar.hasPendingBindings() && !this.loadingLayout.hasPendingBindings() && !this.netErrorLayout.hasPendingBindings() && !this.emptyLayout.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each include in the same order hasPendingBindings() checks them.
        this.titlebar.executePendingBindings();
        this.loadingLayout.executePendingBindings();
        this.netErrorLayout.executePendingBindings();
        this.emptyLayout.executePendingBindings();
    }

    public static LiangdouActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's marker tag.
        if ("layout/liangdou_activity_0".equals(view.getTag())) {
            return new LiangdouActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every id returns false.
        return false;
    }

    /**
     * Nothing is observed, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Same reset as the constructor: bit 16, then each include, then one rebind request.
        synchronized (this) {
            mDirtyFlags = 16;
        }
        this.titlebar.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.netErrorLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        requestRebind();
    }
}
