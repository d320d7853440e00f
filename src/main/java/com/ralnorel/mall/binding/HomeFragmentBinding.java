/*
 * Binds the home_fragment layout: a title bar with a search icon and address text, a
 * pull-to-refresh list, and empty, loading and network-error includes. The one variable, an
 * ActivityHolder presenter, is set through setPresenter() or setVariable(11). executeBindings()
 * then reuses or creates a PlatformItemsClickListener and an AddressManagerClickListener, points
 * both at the presenter and attaches them to searchIcon and addressText. Every pass and every
 * invalidation is passed on to the three includes, and hasPendingBindings() checks the includes
 * after its own flags.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.home.ActivityHolder;
import com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class HomeFragmentBinding extends ViewDataBinding {
    /**
     * 10 matches the bindings count passed to mapBindings(). Slots 3 to 5 hold the three included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray viewsWithIds;
    /**
     * The current presenter, read once per pass in executeBindings().
     */
    private ActivityHolder mOrholder;
    /**
     * Cached search-icon listener. It is created on the first pass with a non-null presenter and
     * reused afterwards, so only its Item changes.
     */
    private PlatformItemsClickListener mBookmarklink;
    /**
     * Cached address-text listener, reused across passes in the same way.
     */
    private AddressManagerClickListener mItem;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;
    public final ImageView searchIcon;
    public final TextView addressText;
    public final View spacer;
    public final FrameLayout container;
    public final AutoLoadMoreRecyclerView recyclerView;
    public final PtrClassicFrameLayout refreshLayout;
    public final AdapterEmptyMaterialBinding emptyLayout;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final AdapterNetErrorMaterialBinding netErrorLayout;

    static {
        // Slot 0, the root, directly holds the three includes, whose bindings go into slots 3, 4
        // and 5 in the listed order.
        includes.setIncludes(0, new String[]{"adapter_empty_material", "adapter_loading_material", "adapter_net_error_material"}, new int[]{3, 4, 5}, new int[]{R.layout.adapter_empty_material, R.layout.adapter_loading_material, R.layout.adapter_net_error_material});
        // Slots 6 to 9 hold views found by id; slots 1 and 2 are the two views whose click
        // listeners are bound.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_container, 6);
        viewsWithIds.put(R.id.rv_dayorder_list, 7);
        viewsWithIds.put(R.id.titlebar, 8);
        viewsWithIds.put(R.id.home_title_bg, 9);
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Ten slots: the root, two bound views, three includes and four id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.emptyLayout = (AdapterEmptyMaterialBinding) bindings[3];
        this.searchIcon = (ImageView) bindings[2];
        this.searchIcon.setTag(null);
        this.spacer = (View) bindings[9];
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[4];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[5];
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[7];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[6];
        this.container = (FrameLayout) bindings[8];
        setRootTag(root);
        synchronized (this) {
            // Bit 16 is the start-up bit. executeBindings() tests it together with the presenter bit 8, as 24.
            this.mDirtyFlags = 16;
        }
        // All three includes are invalidated before requestRebind(), so the first pass binds them
        // as well.
        this.emptyLayout.invalidateAll();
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
        // The includes are asked only when the own flags are zero; any one pending include makes
        // the whole binding pending.
        if (!this.emptyLayout.hasPendingBindings() && !this.loadingLayout.hasPendingBindings() && !this.netErrorLayout.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    /**
     * Sets bit 8 so that executeBindings() rebinds the click listeners of searchIcon and addressText to this
     * presenter.
     */
    public final void setPresenter(ActivityHolder presenter) {
        this.mOrholder = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 11 is the same id that setVariable() accepts for the presenter, so observers of that
        // property are notified.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setPresenter() call during the
            // pass sets bit 8 again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityHolder presenter = this.mOrholder;
        // Both listeners stay null unless a non-null presenter reaches the block below.
        PlatformItemsClickListener platformItemsClickListener = null;
        AddressManagerClickListener addressManagerClickListener = null;
        // The click listeners are reused and rebound whenever the presenter changes
        if ((24 & dirtyFlags) != 0 && presenter != null) {
            if (this.mBookmarklink == null) {
                platformItemsClickListener = new PlatformItemsClickListener();
                this.mBookmarklink = platformItemsClickListener;
            } else {
                platformItemsClickListener = this.mBookmarklink;
            }
            platformItemsClickListener.Item = presenter;
            if (presenter == null) {
                platformItemsClickListener = null;
            }
            if (this.mItem == null) {
                addressManagerClickListener = new AddressManagerClickListener();
                this.mItem = addressManagerClickListener;
            } else {
                addressManagerClickListener = this.mItem;
            }
            addressManagerClickListener.Item = presenter;
            if (presenter == null) {
                addressManagerClickListener = null;
            }
        }
        // This is checked apart from the block above, so that with a null presenter the views
        // still receive the null listeners. Example: setPresenter(null) sets bit 8, 24 & 8 is
        // nonzero, and both views lose their click handling.
        if ((24 & dirtyFlags) != 0) {
            this.searchIcon.setOnClickListener(platformItemsClickListener);
            this.addressText.setOnClickListener(addressManagerClickListener);
        }
        // The includes are flushed after this binding's own views, in the same order that
        // hasPendingBindings() checks them.
        this.emptyLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();
        this.netErrorLayout.executePendingBindings();
    }

    /**
     * Throws a RuntimeException unless the view carries the home_fragment marker tag.
     */
    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_fragment_0".equals(view.getTag())) {
            return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 11, the presenter, is accepted; the cast throws ClassCastException for a value
        // of any other type.
        switch (variableId) {
            case 11:
                setPresenter((ActivityHolder) variable);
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
        // Restores bit 16 and drops a pending bit 8. Listeners are still rebound on the next pass,
        // because mask 24 covers both bits. Each include is then invalidated.
        synchronized (this) {
            mDirtyFlags = 16;
        }
        this.emptyLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.netErrorLayout.invalidateAll();
        requestRebind();
    }
}
