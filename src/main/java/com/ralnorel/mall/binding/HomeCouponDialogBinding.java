package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class HomeCouponDialogBinding extends s {
    /**
     * The 5 equals the bindings count passed to a() in the constructor.
     */
    private static final ab includes = new ab(5);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final RelativeLayout loadingContainer;
    private final RelativeLayout rootLayout;

    static {
        // Slot 2 listed here is where the constructor reads loadingLayout from, so keep the two in
        // step.
        includes.a(1, new String[]{"adapter_loading_material"}, new int[]{2}, new int[]{2130968607});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131493109, 3);
        viewsWithIds.put(2131493110, 4);
    }

    private HomeCouponDialogBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 5 slots: root at 0, loadingContainer at 1, the included loadingLayout at 2, and the two
        // images at 3 and 4.
        Object[] bindings = a(bindingComponent, root, 5, includes, viewsWithIds);
        this.firstImage = (ImageView) bindings[3];
        this.secondImage = (ImageView) bindings[4];
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (RelativeLayout) bindings[1];
        this.loadingContainer.setTag(null);
        a(root);
        synchronized (this) {
            // Bit 2 is the only own flag. Once it is cleared, c() still falls through to
            // loadingLayout.
            this.mDirtyFlags = 2;
        }
        this.loadingLayout.markDirty();
        d();
    }

    @Override
    public final boolean c() {
        // Own flags are read under the lock and the included binding outside it. Either one being
        // pending makes this true.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        if (!this.loadingLayout.c()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are reset before loadingLayout.a() runs.
        this.loadingLayout.a();
    }

    public static HomeCouponDialogBinding bind(View view, e bindingComponent) {
        if ("layout/home_coupon_dialog_0".equals(view.getTag())) {
            return new HomeCouponDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
