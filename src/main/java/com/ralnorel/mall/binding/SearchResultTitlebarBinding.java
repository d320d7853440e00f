/*
 * Binds a search-result title bar: a root LinearLayout with an icon, a left container and a text
 * view, each found by id and exposed as a public field, the root included. No variables exist, so
 * setVariable and onFieldChange always return false, and a pass only clears mDirtyFlags.
 * invalidateAll is final here, and the constructor also uses it to mark the binding dirty with bit
 * 0x1.
 */
package com.ralnorel.mall.binding;

public final class SearchResultTitlebarBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout leftContainer;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView iconView;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.icon, 1);
        sViewsWithIds.put(com.ralnorel.mall.R.id.container_left, 2);
        sViewsWithIds.put(com.ralnorel.mall.R.id.search_input, 3);
    }

    private SearchResultTitlebarBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 0);
        // Four slots: 0 is the root, 1 the icon, 2 the left container, and 3 the text view mapped
        // from the search_input id.
        Object[] bindings = mapBindings(me, view, 4, sIncludes, sViewsWithIds);
        this.leftContainer = (android.widget.LinearLayout) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        setRootTag(view);
        // invalidateAll sets flag 0x1 and schedules the first pass in one step, the same effect
        // other bindings get by setting the flag inline.
        invalidateAll();
    }
    public static SearchResultTitlebarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws instead of mapping.
        if (!"layout/search_result_titlebar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultTitlebarBinding(bindingComponent, view);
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
