/*
 * Binds the web screen's layout. Construction takes from the view tree a root LinearLayout, three
 * included sub-layouts (title bar, loading view and network-error view) and a WebView, and exposes
 * them as fields. No data variables are declared, so setVariable and onFieldChange always return
 * false. The only state is mDirtyFlags, guarded by synchronizing on this. Invalidation, pending
 * checks and binding passes are each passed on to the three included bindings, so the screen
 * reports pending work while any child has some.
 */
package com.ralnorel.mall.binding;

public final class ActivityWebBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public final com.ralnorel.mall.binding.AdapterLoadingMaterialBinding loadingView;
    private final android.widget.LinearLayout rootLayout;
    public final com.ralnorel.mall.binding.AdapterNetErrorMaterialBinding netErrorView;
    public final com.ralnorel.mall.binding.TitlebarBinding titleBar;
    public final android.webkit.WebView webView;

    static {
        // Five slots in all: 0 is the root, 1 to 3 are the included layouts, and 4 is the WebView,
        // which is found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[]{"include_titlebar", "adapter_loading_material", "adapter_net_error_material"},
            new int[]{1, 2, 3},
            new int[]{com.ralnorel.mall.R.layout.include_titlebar, com.ralnorel.mall.R.layout.adapter_loading_material, com.ralnorel.mall.R.layout.adapter_net_error_material});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.web_view, 4);
    }

    private ActivityWebBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 3);
        // mapBindings fills the array by these slot numbers, so the casts below depend on the
        // index tables in the static block, and a layout change needs both kept in step.
        Object[] bindings = mapBindings(me, view, 5, sIncludes, sViewsWithIds);
        this.loadingView = (com.ralnorel.mall.binding.AdapterLoadingMaterialBinding) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared after mapping, and bind() checks that tag, so a second
        // bind() on the same root view throws.
        this.rootLayout.setTag(null);
        this.netErrorView = (com.ralnorel.mall.binding.AdapterNetErrorMaterialBinding) bindings[3];
        this.titleBar = (com.ralnorel.mall.binding.TitlebarBinding) bindings[1];
        this.webView = (android.webkit.WebView) bindings[4];
        setRootTag(view);
        synchronized (this) {
            // 0x8 is this binding's only flag bit and marks everything dirty; invalidateAll uses
            // the same value.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        loadingView.invalidateAll();
        netErrorView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (netErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
        loadingView.executePendingBindings();
        netErrorView.executePendingBindings();
    }
    public static ActivityWebBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, by
        // throwing instead of casting views from a different tree.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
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
            mDirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        netErrorView.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }
}
