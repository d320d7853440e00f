/*
 * Holds a map view, a content layout and a load-more recycler list, together with the bindings of
 * two included layouts, a title bar and a search title. It has no variables of its own:
 * setVariable accepts none, and executeBindings only clears its dirty bits and flushes the two
 * nested bindings. hasPendingBindings and invalidateAll pass through to both nested bindings, so
 * the binding counts as pending while either child is.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class MapActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes inside slot 0: include_titlebar fills slot 1 and search_title fills slot 2. The
        // names, slots and layout ids are paired by position.
        sIncludes.setIncludes(0, new String[]{"include_titlebar", "search_title"}, new int[]{1, 2}, new int[]{R.layout.include_titlebar, R.layout.search_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.scroll_layout, 4);
        sViewsWithIds.put(R.id.nearby_list_view, 5);
    }

    public final LinearLayout contentLayout;
    public final AutoLoadMoreRecyclerView recyclerView;
    public final MapView mapView;
    private final LinearLayout rootLayout;
    public final SearchTitleBinding searchTitleBinding;
    public final TitlebarBinding titleBarBinding;

    /**
     * The only bit this class ever sets is 0x4, a full rebind.
     */
    private long mDirtyFlags = -1L;

    private MapActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Six slots, 0 to 5; slots 1 and 2 hold the nested bindings rather than views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[4];
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[5];
        this.mapView = (MapView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchTitleBinding = (SearchTitleBinding) bindings[2];
        this.titleBarBinding = (TitlebarBinding) bindings[1];
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so that their own first pass also runs.
        this.titleBarBinding.invalidateAll();
        this.searchTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the children keep their own flags.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static MapActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Called on every pass, whatever this binding's bits were, because the nested bindings
        // track their own changes.
        this.titleBarBinding.executePendingBindings();
        this.searchTitleBinding.executePendingBindings();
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
            mDirtyFlags = 0x4L;
        }
        this.titleBarBinding.invalidateAll();
        this.searchTitleBinding.invalidateAll();
        requestRebind();
    }
}
