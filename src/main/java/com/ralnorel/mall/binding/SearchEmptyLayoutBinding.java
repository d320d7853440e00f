/*
 * Binds an empty-result view: a RelativeLayout root with one TextView found by id and exposed as
 * emptyText for callers to fill. Nothing is bound from data. setVariable and onFieldChange always
 * return false, and a binding pass only resets mDirtyFlags. Bit 0x1 is the only flag and is set
 * both at construction and by invalidateAll.
 */
package com.ralnorel.mall.binding;

public final class SearchEmptyLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView emptyText;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.empty_text, 1);
    }

    private SearchEmptyLayoutBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 0);
        // Two slots: 0 is the root and 1 the text view.
        Object[] bindings = mapBindings(me, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's marker tag is cleared after mapping, and bind() checks that tag, so a second
        // bind() on the same root throws.
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static SearchEmptyLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/search_empty_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchEmptyLayoutBinding(bindingComponent, view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
