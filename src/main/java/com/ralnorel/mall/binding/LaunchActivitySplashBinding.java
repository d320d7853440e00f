package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LaunchActivitySplashBinding extends s {
    private static final ab includes = new ab(2);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final AdapterNetErrorMaterialBinding netErrorLayout;
    private final LinearLayout rootLayout;

    static {
        // Slot 1 is where the constructor reads netErrorLayout. viewsWithIds stays null because no
        // other view is listed.
        includes.a(0, new String[]{"adapter_net_error_material"}, new int[]{1}, new int[]{2130968608});
        viewsWithIds = null;
    }

    private LaunchActivitySplashBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 2 slots: the root at 0 and the included netErrorLayout at 1.
        Object[] bindings = a(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[1];
        a(root);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Own flags are set first, then the include is marked, before d().
        this.netErrorLayout.markDirty();
        d();
    }

    @Override
    public final boolean c() {
        // Pending while own flags are set. Otherwise pending for as long as netErrorLayout reports
        // pending.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        if (!this.netErrorLayout.c()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.netErrorLayout.a();
    }

    public static LaunchActivitySplashBinding bind(View view, e bindingComponent) {
        if ("layout/launch_activity_splash_0".equals(view.getTag())) {
            return new LaunchActivitySplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
