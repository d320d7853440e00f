package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class LiangdouActivityBinding extends s {
    private static final ab includes = new ab(7);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final AdapterEmptyMaterialBinding emptyLayout;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final AutoLoadMoreRecyclerView recyclerView;
    public final PtrClassicFrameLayout refreshLayout;
    public final TitlebarBinding titlebar;
    private final LinearLayout rootLayout;
    public final AdapterNetErrorMaterialBinding netErrorLayout;

    static {
        // Slots 1 to 4 take titlebar, loading, net error and empty layouts in that order. The
        // constructor casts must match.
        includes.a(0, new String[]{"include_titlebar", "adapter_loading_material", "adapter_net_error_material", "adapter_empty_material"}, new int[]{1, 2, 3, 4}, new int[]{2130968650, 2130968607, 2130968608, 2130968606});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131493135, 5);
        viewsWithIds.put(2131493136, 6);
    }

    private LiangdouActivityBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // 7 slots: root at 0, the four includes at 1 to 4, refreshLayout at 5 and recyclerView at
        // 6.
        Object[] bindings = a(bindingComponent, root, 7, includes, viewsWithIds);
        this.emptyLayout = (AdapterEmptyMaterialBinding) bindings[4];
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[3];
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[6];
        this.refreshLayout = (PtrClassicFrameLayout) bindings[5];
        this.titlebar = (TitlebarBinding) bindings[1];
        a(root);
        synchronized (this) {
            // Bit 16 is the own start-up bit. The included bindings are reset next, all before
            // d().
            this.mDirtyFlags = 16;
        }
        // titlebar has its own public reset; the other three use markDirty().
        this.titlebar.forceRebind();
        this.loadingLayout.markDirty();
        this.netErrorLayout.markDirty();
        this.emptyLayout.markDirty();
        d();
    }

    @Override
    public final boolean c() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return pending;
            }
        }
        // Each included binding is asked in turn, and only while the ones before it report nothing
        // pending.
        if (!this.titlebar.c() && !this.loadingLayout.c() && !this.netErrorLayout.c() && !this.emptyLayout.c()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each include in the same order c() checks them.
        this.titlebar.a();
        this.loadingLayout.a();
        this.netErrorLayout.a();
        this.emptyLayout.a();
    }

    public static LiangdouActivityBinding bind(View view, e bindingComponent) {
        if ("layout/liangdou_activity_0".equals(view.getTag())) {
            return new LiangdouActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
