/*
 * Binds the city picker layout: a RadioGroup with two tabs and an auto-loading RecyclerView,
 * exposed as fields for the screen to populate and listen to. There are no variables, so the only
 * state is one dirty bit, which executeBindings clears.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

public final class AddressCitySelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoLoadMoreRecyclerView cityList;
    public final RadioButton firstRadio;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;

    static {
        // Slot numbers index the array from mapBindings. Slot 0 is the root here, so these run 1–4
        // and the array has five slots.
        sViewsWithIds.put(R.id.title_tab_rg, 1);
        sViewsWithIds.put(R.id.select_provice, 2);
        sViewsWithIds.put(R.id.select_city, 3);
        sViewsWithIds.put(R.id.city_list_rc, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private AddressCitySelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 keeps every bit dirty while the views are mapped; the value is replaced by 1 at the
        // end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cityList = (AutoLoadMoreRecyclerView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // select_provice (slot 2) is the province tab, select_city (slot 3) the city tab.
        this.firstRadio = (RadioButton) bindings[2];
        this.secondRadio = (RadioButton) bindings[3];
        this.radioGroup = (RadioGroup) bindings[1];
        setRootTag(root);
        // Same effect as invalidateAll, written inline in the constructor.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public static AddressCitySelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws with that tag in the message.
        if ("layout/address_city_select_0".equals(view.getTag())) {
            return new AddressCitySelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * There are no layout variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 1 is the only flag; hasPendingBindings reports it until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
