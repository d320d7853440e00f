/*
 * Binds the search screen: a root LinearLayout holding an included search title bar and a
 * FrameLayout found by id, both exposed as fields. No variables are declared, so setVariable and
 * onFieldChange always return false. The one flag bit 0x2 marks this layout dirty. Every
 * invalidation, pending check and binding pass is also passed to the included SearchTitleBinding,
 * so the screen reports pending work while the title bar has any.
 */
package com.ralnorel.mall.binding;

public final class SearchActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout rootLayout;
    public final com.ralnorel.mall.binding.SearchTitleBinding searchTitleBinding;

    static {
        // Three slots: 0 is the root, 1 the included search_title layout and 2 the FrameLayout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"search_title"},
            new int[]{1},
            new int[]{com.ralnorel.mall.R.layout.search_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.frameLayout, 2);
    }

    private SearchActivityBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 1);
        Object[] bindings = mapBindings(me, view, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchTitleBinding = (com.ralnorel.mall.binding.SearchTitleBinding) bindings[1];
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child has separate flags, and invalidating it here keeps a full rebind of this
        // screen from skipping the title bar.
        searchTitleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executePendingBindings runs the child's pass at once, inside this one, instead of
        // waiting for a separately scheduled pass.
        searchTitleBinding.executePendingBindings();
    }
    public static SearchActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker.
        if (!"layout/search_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchActivityBinding(bindingComponent, view);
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
            mDirtyFlags = 0x2L;
        }
        searchTitleBinding.invalidateAll();
        requestRebind();
    }
}
