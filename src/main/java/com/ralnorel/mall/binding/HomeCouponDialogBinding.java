/*
 * Binds the home_coupon_dialog layout, which embeds one adapter_loading_material include as a
 * child binding inside loadingContainer. The constructor maps five slots, sets its own start-up
 * bit and invalidates the include. Each later pass clears its own flags and then runs the
 * include's pending bindings. hasPendingBindings() returns true while either its own flags or the
 * include's flags are set. No variables are bound.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.ralnorel.mall.R;

public final class HomeCouponDialogBinding extends ViewDataBinding {
    /**
     * The 5 equals the bindings count passed to mapBindings() in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Ids for the two image views, mapped to slots 3 and 4; slots 1 and 2 are filled through the
     * include setup.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final RelativeLayout loadingContainer;
    private final RelativeLayout rootLayout;

    static {
        // Declares that the view in slot 1 contains one include, layout adapter_loading_material,
        // whose binding goes into slot 2.
        includes.setIncludes(1, new String[]{"adapter_loading_material"}, new int[]{2}, new int[]{R.layout.adapter_loading_material});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_iv, 3);
        viewsWithIds.put(R.id.iv_coupon_dialog_close, 4);
    }

    private HomeCouponDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set during the lookup, so the binding reads as pending until construction
        // finishes.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.firstImage = (ImageView) bindings[3];
        this.secondImage = (ImageView) bindings[4];
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (RelativeLayout) bindings[1];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the only own flag. Once it is cleared, hasPendingBindings() still falls through to
            // loadingLayout.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated before requestRebind(), so the first pass also runs the
        // include's bindings.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; the include is asked only if they are zero, and
        // outside the lock.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        if (!this.loadingLayout.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are reset before loadingLayout.executePendingBindings() runs.
        this.loadingLayout.executePendingBindings();
    }

    /**
     * Throws a RuntimeException for any view that is not tagged with this layout's marker,
     * including a view with a null tag.
     */
    public static HomeCouponDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_coupon_dialog_0".equals(view.getTag())) {
            return new HomeCouponDialogBinding(bindingComponent, view);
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
        // Restores bit 2 and also invalidates the include, so both report pending until the next
        // pass.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }
}
