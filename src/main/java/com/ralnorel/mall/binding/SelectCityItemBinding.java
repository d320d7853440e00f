/*
 * Binds one city row, showing the name of a CityModel.ParentBaseEntity in a TextView inside a
 * FrameLayout. setItem, or setVariable with id 4, stores the entity and sets flag 0x1;
 * invalidateAll sets 0x2. A binding pass takes and clears the flags under the lock. When either
 * bit is set, it copies item.name into the text view, or null when there is no item.
 */
package com.ralnorel.mall.binding;

public final class SelectCityItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private com.ralnorel.mall.data.model.CityModel.ParentBaseEntity item;
    private long mDirtyFlags = -1L;
    public final android.widget.TextView nameText;
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        // With no id table, both slots are found by marker tags: 0 is the root and 1 the name
        // text.
        sViewsWithIds = null;
    }

    private SelectCityItemBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 0);
        Object[] bindings = mapBindings(me, view, 2, sIncludes, sViewsWithIds);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static SelectCityItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/select_city_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityItemBinding(bindingComponent, view);
    }
    public void setItem(com.ralnorel.mall.data.model.CityModel.ParentBaseEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the case in setVariable, so observers of this binding are told the item
        // changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock first, so an item set during the pass raises new bits and
            // another pass.
            mDirtyFlags = 0;
        }
        com.ralnorel.mall.data.model.CityModel.ParentBaseEntity item = this.item;
        java.lang.String itemName = null;
        // Mask 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2. Either way the name is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives a null name, which clears the text instead of leaving a previous
            // name in place.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                // A value of another type fails the cast; other ids return false.
                setItem((com.ralnorel.mall.data.model.CityModel.ParentBaseEntity) variable);
                return true;
        }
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
        requestRebind();
    }
}
