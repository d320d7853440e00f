/*
 * Binds a search title bar: a root LinearLayout with an icon, a left container, a ClearEditText
 * search input and a cancel text view. Each is found by id and exposed as a public field. No
 * variables exist, so setVariable and onFieldChange always return false, and a pass only clears
 * mDirtyFlags. SearchActivityBinding includes this layout and drives its invalidateAll,
 * hasPendingBindings and executePendingBindings from its own matching calls.
 */
package com.ralnorel.mall.binding;

public final class SearchTitleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout leftContainer;
    public final com.ralnorel.mall.presentation.widget.ClearEditText searchInput;
    public final android.widget.TextView cancelText;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView iconView;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.icon, 1);
        sViewsWithIds.put(com.ralnorel.mall.R.id.container_left, 2);
        sViewsWithIds.put(com.ralnorel.mall.R.id.search_input, 3);
        sViewsWithIds.put(com.ralnorel.mall.R.id.cancel_text, 4);
    }

    private SearchTitleBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 0);
        // Five slots: 0 is the root, 1 the icon, 2 the left container, 3 the search input and 4
        // the cancel text.
        Object[] bindings = mapBindings(me, view, 5, sIncludes, sViewsWithIds);
        this.leftContainer = (android.widget.LinearLayout) bindings[2];
        this.searchInput = (com.ralnorel.mall.presentation.widget.ClearEditText) bindings[3];
        this.cancelText = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        setRootTag(view);
        // invalidateAll sets flag 0x1 and schedules the first pass in one step, so construction
        // leaves the binding pending.
        invalidateAll();
    }
    public static SearchTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws instead of mapping.
        if (!"layout/search_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchTitleBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
