package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class LiangdouActivityDetailBinding extends s {
    private static final ab includes = new ab(5);
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    public final AdapterLoadingMaterialBinding loadingLayout;
    public final AutoLoadMoreRecyclerView recyclerView;
    public final TitlebarBinding titlebar;
    private final LinearLayout rootLayout;
    public final AdapterNetErrorMaterialBinding netErrorLayout;

    static {
        // Same titlebar, loading and net error includes as LiangdouActivityBinding but no empty
        // layout, so only slots 1 to 3.
        includes.a(0, new String[]{"include_titlebar", "adapter_loading_material", "adapter_net_error_material"}, new int[]{1, 2, 3}, new int[]{2130968650, 2130968607, 2130968608});
        viewsWithIds = new SparseIntArray();
        // The same key maps recyclerView in LiangdouActivityBinding. Here it is slot 4.
        viewsWithIds.put(2131493136, 4);
    }

    private LiangdouActivityDetailBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // 5 slots: root at 0, the three includes at 1 to 3 and recyclerView at 4.
        Object[] bindings = a(bindingComponent, root, 5, includes, viewsWithIds);
        this.loadingLayout = (AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorLayout = (AdapterNetErrorMaterialBinding) bindings[3];
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[4];
        this.titlebar = (TitlebarBinding) bindings[1];
        a(root);
        synchronized (this) {
            // Own start-up bit is 8 here. b() never tests it, so it only has to be nonzero for
            // c().
            this.mDirtyFlags = 8;
        }
        this.titlebar.forceRebind();
        this.loadingLayout.markDirty();
        this.netErrorLayout.markDirty();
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
        if (!this.titlebar.c() && !this.loadingLayout.c() && !this.netErrorLayout.c()) {
            pending = false;
        }
        return pending;
    }

    @Override
    protected final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Resets follow the same include order as c().
        this.titlebar.a();
        this.loadingLayout.a();
        this.netErrorLayout.a();
    }

    public static LiangdouActivityDetailBinding bind(View view, e bindingComponent) {
        if ("layout/liangdou_activity_detail_0".equals(view.getTag())) {
            return new LiangdouActivityDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
