/*
 * Binds liangdou_first_open, a relative layout with two image views found by id, and exposes the
 * root and both images as public fields. It binds no variables, so a pass does nothing but clear
 * the single dirty flag.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.ralnorel.mall.R;

public final class LiangdouFirstOpenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two images are found by id and go into slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RelativeLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_liangdou, 1);
        viewsWithIds.put(R.id.iv_liangdoushou, 2);
    }

    private LiangdouFirstOpenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set during the lookup, so the binding reads as pending.
        this.mDirtyFlags = -1;
        // Three slots: the root plus the two images.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.firstImage = (ImageView) bindings[1];
        this.secondImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings() clears it, after which hasPendingBindings() returns false.
            this.mDirtyFlags = 1;
        }
        // Schedules the first pass, which only clears bit 1.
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

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static LiangdouFirstOpenBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the tag is not this layout's marker.
        if ("layout/liangdou_first_open_0".equals(view.getTag())) {
            return new LiangdouFirstOpenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets bit 1 again and asks for a rebind; no view changes as a result.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
