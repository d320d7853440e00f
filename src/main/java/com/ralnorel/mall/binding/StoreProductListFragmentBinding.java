/*
 * Binds the store product list screen: a pull-to-refresh frame around an auto-loading
 * RecyclerView, a back-to-top button, a floating cart with a count badge, and an included
 * empty-state layout with its own binding. It holds no variables, so its own dirty bit only tracks
 * pending rebinds. Invalidation, pending checks and execution are each forwarded to the included
 * binding, so the two stay in step.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class StoreProductListFragmentBinding extends ViewDataBinding {
    /**
     * Ten slots, matching the mapBindings count below. The include registered in the static block
     * places the empty-state binding in slot 1, under the root at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton cartButton;
    public final RelativeLayout backToTopLayout;
    public final StoreListAdapterEmptyMaterialBinding emptyLayout;
    public final RelativeLayout cartCountLayout;
    public final RelativeLayout cartLayout;
    public final AutoLoadMoreRecyclerView productRecyclerView;
    public final PtrClassicFrameLayout refreshLayout;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final ImageButton backToTopButton;
    public final TextView cartCountText;

    static {
        // Slot 1 is taken by the include, so the id-mapped views start at 2.
        sIncludes.setIncludes(0, new String[]{"store_list_adapter_empty_material"}, new int[]{1}, new int[]{R.layout.store_list_adapter_empty_material});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_swiperefresh, 2);
        sViewsWithIds.put(R.id.rv_store_product_list, 3);
        sViewsWithIds.put(R.id.fab_up, 4);
        sViewsWithIds.put(R.id.ib_fab_up, 5);
        sViewsWithIds.put(R.id.rlayout_floating_shopcart, 6);
        sViewsWithIds.put(R.id.fab_shopcart, 7);
        sViewsWithIds.put(R.id.rlayout_circle_num, 8);
        sViewsWithIds.put(R.id.tv_product_category_total, 9);
    }

    private StoreProductListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cartButton = (ImageButton) bindings[7];
        this.backToTopLayout = (RelativeLayout) bindings[4];
        this.backToTopButton = (ImageButton) bindings[5];
        // For the included layout's slot, mapBindings supplies a binding object rather than a
        // View.
        this.emptyLayout = (StoreListAdapterEmptyMaterialBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cartCountLayout = (RelativeLayout) bindings[8];
        this.cartLayout = (RelativeLayout) bindings[6];
        this.productRecyclerView = (AutoLoadMoreRecyclerView) bindings[3];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[2];
        this.cartCountText = (TextView) bindings[9];
        setRootTag(root);
        // The constructor sets bit 2 and invalidates the included binding before requesting a
        // rebind, so the first pass refreshes both.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, after its own flags. A pending rebind in the empty
        // layout alone is enough to return true.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding clears its own flag, so every pass
        // here also flushes the included layout.
        this.emptyLayout.executePendingBindings();
    }

    public static StoreProductListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact layout tag is accepted; any other tag, including null, throws.
        if ("layout/store_product_list_fragment_0".equals(view.getTag())) {
            return new StoreProductListFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
        // Uses 2 as its invalidate-all bit, then cascades to the empty-state binding.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }
}
