/*
 * Assembles a store page from seven child bindings plus a content frame, and forwards one
 * StoreModel to the header binding. The children are the search bar, the search result title bar,
 * the empty, loading and network-error states, the store header and the bottom bar. setStoreModel
 * sets bit 0x80 and invalidateAll sets bit 256. When either bit is set, executeBindings hands the
 * model to mainCoordinatorLayout, and it then flushes every child's pending bindings.
 * hasPendingBindings and invalidateAll likewise cover this binding and all its children.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.StoreModel;

public final class StoreMainFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Ten slots: 0 is the root, 1 the content layout, 2 to 8 the child bindings, and 9 the content
     * frame.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(
            10);
    private static final SparseIntArray viewsWithIds;
    public final AdapterEmptyMaterialBinding emptyState;
    public final FrameLayout contentFrame;
    public final AdapterLoadingMaterialBinding loadingState;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    public final AdapterNetErrorMaterialBinding netErrorState;
    public final SearchResultTitlebarBinding searchResultTitlebar;
    public final StoreBottomLayoutBinding bottomLayout;
    public final StoreSearchBinding searchLayout;
    public final StoreMainCoordinatorLayoutBinding mainCoordinatorLayout;
    // variables
    private StoreModel storeModel;
    private long dirtyFlags = -1;

    static {
        // Six includes sit inside slot 1 (contentLayout) at slots 2 to 7, in the order listed. The
        // name, slot and layout arrays must stay aligned index by index.
        includes.setIncludes(1, new String[] {"store_include_search", "search_result_titlebar", "adapter_empty_material",
                "adapter_loading_material", "adapter_net_error_material", "store_main_coordinator_layout"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {R.layout.store_include_search, R.layout.search_result_titlebar, R.layout.adapter_empty_material,
                        R.layout.adapter_loading_material, R.layout.adapter_net_error_material, R.layout.store_main_coordinator_layout});
        // The bottom bar is included directly under the root (slot 0) at slot 8.
        includes.setIncludes(0, new String[] {"store_include_bottom_layout"}, new int[] {8},
                new int[] {R.layout.store_include_bottom_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flayout_main_contanier, 9);
    }

    private StoreMainFragmentBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        // 7 is the local field count given to the base class. onFieldChange never reacts to a
        // change.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 10,
                includes, viewsWithIds);
        this.emptyState = (AdapterEmptyMaterialBinding) bindings[4];
        this.contentFrame = (FrameLayout) bindings[9];
        this.loadingState = (AdapterLoadingMaterialBinding) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.netErrorState = (AdapterNetErrorMaterialBinding) bindings[6];
        this.searchResultTitlebar = (SearchResultTitlebarBinding) bindings[3];
        this.bottomLayout = (StoreBottomLayoutBinding) bindings[8];
        this.searchLayout = (StoreSearchBinding) bindings[2];
        this.mainCoordinatorLayout = (StoreMainCoordinatorLayoutBinding) bindings[7];
        setRootTag(root);
        synchronized (this) {
            // Bit 256 is the full-invalidation bit. Each child is then invalidated too, because
            // child bindings track their own flags.
            dirtyFlags = 256L;
        }
        searchLayout.invalidateAll();
        searchResultTitlebar.invalidateAll();
        emptyState.invalidateAll();
        loadingState.invalidateAll();
        netErrorState.invalidateAll();
        mainCoordinatorLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    public static StoreMainFragmentBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/store_main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new StoreMainFragmentBinding(bindingComponent, view);
    }

    public final void setStoreModel(final StoreModel storeModel) {
        this.storeModel = storeModel;
        synchronized (this) {
            // Bit 0x80 (128) marks a new model. 26 is the id setVariable accepts.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreModel storeModel = this.storeModel;

        // 384 is 128 | 256, so the model is pushed on a new model or on a full invalidation. For
        // example, invalidateAll alone re-sends the current model, even when it is null.
        if ((dirtyFlags & 384) != 0) {

            // On the child, this sets its own bit 1 and requests a rebind. The
            // executePendingBindings call below then applies it in this same pass.
            this.mainCoordinatorLayout.setStoreModel(storeModel);
        }
        // Children are flushed on every pass, whether or not this binding had flags of its own.
        searchLayout.executePendingBindings();
        searchResultTitlebar.executePendingBindings();
        emptyState.executePendingBindings();
        loadingState.executePendingBindings();
        netErrorState.executePendingBindings();
        mainCoordinatorLayout.executePendingBindings();
        bottomLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child reporting pending work. The order only decides which checks
        // run.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (searchResultTitlebar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (netErrorState.hasPendingBindings()) {
            return true;
        }
        if (mainCoordinatorLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 26:
                setStoreModel((StoreModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets this binding to bit 256 and invalidates every child before scheduling one
            // rebind. The order of the child calls differs from the constructor's.
            dirtyFlags = 256L;
        }
        emptyState.invalidateAll();
        loadingState.invalidateAll();
        netErrorState.invalidateAll();
        searchResultTitlebar.invalidateAll();
        bottomLayout.invalidateAll();
        searchLayout.invalidateAll();
        mainCoordinatorLayout.invalidateAll();
        requestRebind();
    }
}
