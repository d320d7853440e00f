/*
 * Binds liangdou_activity_detail: a title bar, a list, and loading and network-error includes,
 * with no variables. Its own flag, bit 8, only marks that a pass is due. The constructor and
 * invalidateAll() set it and invalidate the three includes, and executeBindings() clears it and
 * flushes them. hasPendingBindings() returns true until both its own flags and every include are
 * idle.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class LiangdouActivityDetailBinding extends ViewDataBinding {
    /**
     * Five slots: the root, three includes and the list.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final AutoLoadMoreRecyclerView recyclerView;
    public final TitlebarBinding titlebar;
    /**
     * Private; the root's binding tag is cleared in the constructor, and callers reach the views
     * through the public fields.
     */
    private final LinearLayout rootLayout;
    public final AdapterNetErrorMaterialBinding netErrorLayout;

    static {
        // The root holds the three includes, bound into slots 1, 2 and 3.
        includes.setIncludes(0, new String[]{"include_titlebar", "adapter_loading_material", "adapter_net_error_material"}, new int[]{1, 2, 3}, new int[]{R.layout.include_titlebar, R.layout.adapter_loading_material, R.layout.adapter_net_error_material});
        viewsWithIds = new SparseIntArray();
        // Only the list needs an id lookup; it goes into slot 4.
        viewsWithIds.put(R.id.rv_liangdou_list, 4);
    }

    private LiangdouActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Every bit stays set until the lookup finishes.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[3];
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[4];
        this.titlebar = (TitlebarBinding) bindings[1];
        setRootTag(root);
        synchronized (this) {
            // Own start-up bit is 8 here. executeBindings() never tests it, so it only has to be nonzero for
            // hasPendingBindings().
            this.mDirtyFlags = 8;
        }
        // The includes are invalidated in the same order that hasPendingBindings() and
        // executeBindings() visit them.
        this.titlebar.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.netErrorLayout.invalidateAll();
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
        // Checked only once the own flags are zero; any pending include keeps the result true.
        if (!this.titlebar.hasPendingBindings() && !this.loadingLayout.hasPendingBindings() && !this.netErrorLayout.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Resets follow the same include order as hasPendingBindings().
        this.titlebar.executePendingBindings();
        this.loadingLayout.executePendingBindings();
        this.netErrorLayout.executePendingBindings();
    }

    public static LiangdouActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any other tag, including null.
        if ("layout/liangdou_activity_detail_0".equals(view.getTag())) {
            return new LiangdouActivityDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Restores bit 8, invalidates the includes, then asks for one rebind.
        synchronized (this) {
            mDirtyFlags = 8;
        }
        this.titlebar.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.netErrorLayout.invalidateAll();
        requestRebind();
    }
}
