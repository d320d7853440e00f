package com.ralnorel.mall.binding;

import android.databinding.ab;
import android.databinding.e;
import android.databinding.s;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class HomeCatagoryActivityBinding extends s {
    public final AdapterEmptyMaterialBinding emptyView;
    public final AdapterLoadingMaterialBinding loadingView;
    private long mDirtyFlags = -1;
    public final AdapterNetErrorMaterialBinding netErrorView;
    public final AutoLoadMoreRecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final static ab sIncludes;
    public final TitlebarBinding includeTitlebar;
    private final static SparseIntArray sViewsWithIds;
    private final FrameLayout flContent;

    static {
        // Sized 7, the same as the bindings array.
        sIncludes = new ab(7);
        // Group 0 is the root: include_titlebar fills slot 2.
        sIncludes.a(0, new String[]{"include_titlebar"}, new int[]{2}, new int[]{2130968650});
        // Group 1 is flContent at slot 1. Its three includes fill slots 3, 4 and 5 in the order of
        // the names, read below as loading, empty and net-error bindings.
        sIncludes.a(1, new String[]{"adapter_loading_material", "adapter_empty_material", "adapter_net_error_material"}, new int[]{3, 4, 5}, new int[]{2130968607, 2130968606, 2130968608});
        sViewsWithIds = new SparseIntArray();
        // Slot 6, recyclerView, is the only id-mapped view.
        sViewsWithIds.put(2131493097, 6);
    }

    private HomeCatagoryActivityBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 4);
        Object[] bindings = a(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.recyclerView = (AutoLoadMoreRecyclerView) bindings[6];
        this.emptyView = (AdapterEmptyMaterialBinding) bindings[4];
        this.loadingView = (AdapterLoadingMaterialBinding) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flContent = (FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.netErrorView = (AdapterNetErrorMaterialBinding) bindings[5];
        this.includeTitlebar = (TitlebarBinding) bindings[2];
        a(root);
        synchronized (this) {
            // Flag 16 is the only bit set before the first bind.
            this.mDirtyFlags = 16;
        }
        // All four includes are set up before this binding's own d().
        this.includeTitlebar.f();
        this.loadingView.f();
        this.emptyView.f();
        this.netErrorView.f();
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The includes are checked outside the lock in a fixed order; the first dirty one ends the
        // check.
        if (this.includeTitlebar.c()) {
            return true;
        }
        if (this.loadingView.c()) {
            return true;
        }
        if (this.emptyView.c()) {
            return true;
        }
        if (this.netErrorView.c()) {
            return true;
        }
        return false;
    }

    public static HomeCatagoryActivityBinding bind(View view, e bindingComponent) {
        if ("layout/home_catagory_activity_0".equals(view.getTag())) {
            return new HomeCatagoryActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Rebinding passes on to each include in the same order as the checks in c().
        this.includeTitlebar.a();
        this.loadingView.a();
        this.emptyView.a();
        this.netErrorView.a();
    }
}
