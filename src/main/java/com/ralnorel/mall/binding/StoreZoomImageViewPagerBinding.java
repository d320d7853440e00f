/*
 * Binds the zoomable image pager layout, exposing a HackyViewPager and its CircleIndicator under a
 * RelativeLayout root. It declares no variables, so its dirty state is a single bit. That bit is
 * set on construction or by invalidateAll and cleared by executeBindings.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.HackyViewPager;
import com.ralnorel.mall.presentation.widget.circleindicator.CircleIndicator;

public final class StoreZoomImageViewPagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager goes to slot 1 and the indicator to slot 2 of the three-slot array; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleIndicator indicator;
    private long mDirtyFlags;
    public final RelativeLayout rootLayout;
    public final HackyViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.vp_store_product_detail_content, 1);
        sViewsWithIds.put(R.id.indicator_store_product_detail, 2);
    }

    private StoreZoomImageViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty during mapping; the value drops to 1 before the first rebind
        // is requested.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (CircleIndicator) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (HackyViewPager) bindings[1];
        setRootTag(root);
        // Inline equivalent of invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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

    public static StoreZoomImageViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with anything else, or untagged, makes bind throw instead of returning
        // null.
        if ("layout/store_zoomimageviewpager_0".equals(view.getTag())) {
            return new StoreZoomImageViewPagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variable id, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * There are no observed fields, so changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
