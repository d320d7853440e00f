/*
 * Binds the home_looper_adapter layout and shows either a ConvenientBanner or a placeholder view,
 * depending on a LooperImgs value. setLooperImgs() or setVariable(15) stores the value and sets
 * bit 1; the constructor and invalidateAll() set bit 2. When either bit is set, executeBindings()
 * reads isShowLoopers() and makes exactly one of the two views visible.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralnorel.mall.data.model.HomeInfosModel.LooperImgs;

public final class HomeLooperAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are found by id; all three are tagged for binding, so no id map is needed.
     */
    private static final SparseIntArray viewsWithIds = null;
    private LooperImgs mLooperImgs;
    private long mDirtyFlags;
    public final ConvenientBanner banner;
    public final View placeholderView;
    private final FrameLayout rootLayout;

    private HomeLooperAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root, the placeholder and the banner.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.placeholderView = (View) bindings[1];
        this.placeholderView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.banner = (ConvenientBanner) bindings[2];
        this.banner.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the start-up bit and setLooperImgs sets bit 1. executeBindings() tests both as 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Null is accepted and hides the banner on the next pass.
     */
    public final void setLooperImgs(LooperImgs imgs) {
        this.mLooperImgs = imgs;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 15 matches the id that setVariable() routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // These defaults are never written when neither bit 1 nor bit 2 is set, because the views
        // are then left untouched.
        int placeholderVisibility = View.GONE;
        int bannerVisibility = View.VISIBLE;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LooperImgs imgs = this.mLooperImgs;
        if ((3 & dirtyFlags) != 0) {
            // A null LooperImgs counts as not visible, so the placeholder is shown.
            boolean visible = false;
            if (imgs != null) {
                visible = imgs.isShowLoopers();
            }
            if ((3 & dirtyFlags) != 0) {
                if (visible) {
                    dirtyFlags |= 32 | 8;
                } else {
                    dirtyFlags |= 16 | 4;
                }
            }
            // The banner and its placeholder are shown alternately
            bannerVisibility = visible ? 0 : 8;
            // 0 and 8 are View.VISIBLE and View.GONE. Example: isShowLoopers() true gives banner 0
            // and placeholder GONE; false gives banner 8 and placeholder VISIBLE.
            if (!visible) {
                placeholderVisibility = View.VISIBLE;
            }
        } else {
            placeholderVisibility = View.VISIBLE;
        }
        // Visibilities are written only when bit 1 or bit 2 was set, so a pass triggered otherwise
        // leaves the views alone.
        if ((3 & dirtyFlags) != 0) {
            this.placeholderView.setVisibility(placeholderVisibility);
            this.banner.setVisibility(bannerVisibility);
        }
    }

    /**
     * Throws a RuntimeException unless the tag is this layout's marker.
     */
    public static HomeLooperAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_looper_adapter_0".equals(view.getTag())) {
            return new HomeLooperAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 15:
                setLooperImgs((LooperImgs) variable);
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
        // Sets bit 2 alone. Because executeBindings() tests mask 3, this still recomputes
        // visibility from the stored LooperImgs.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
