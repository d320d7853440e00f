/*
 * Binds the home_category_adapter layout. bind() first checks the root view's tag; the constructor
 * then looks up the root and twelve id-mapped views through mapBindings() and exposes them as four
 * layout, icon and name triples in public fields. No variables are bound, so the dirty flags only
 * record whether the first pass has run, and executeBindings() clears them without setting any
 * view property. Callers fill the category views themselves through the public fields.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

/**
 * Holds the four category slots of one row. It has no variables, so executeBindings() only clears the dirty
 * flags.
 */
public final class HomeCategoryAdapterBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings() receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings() returns: slots 1 to 12 become
     * the public fields and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit field of pending work; any nonzero value makes hasPendingBindings() return true.
     */
    private long mDirtyFlags;
    public final LinearLayout categoryLayout1;
    public final ImageView categoryIcon1;
    public final TextView categoryName1;
    public final LinearLayout categoryLayout2;
    public final ImageView categoryIcon2;
    public final TextView categoryName2;
    public final LinearLayout categoryLayout3;
    public final ImageView categoryIcon3;
    public final TextView categoryName3;
    public final LinearLayout categoryLayout4;
    public final ImageView categoryIcon4;
    public final TextView categoryName4;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.category_layout1, 1);
        viewsWithIds.put(R.id.img1, 2);
        viewsWithIds.put(R.id.title1, 3);
        viewsWithIds.put(R.id.category_layout2, 4);
        viewsWithIds.put(R.id.img2, 5);
        viewsWithIds.put(R.id.title2, 6);
        viewsWithIds.put(R.id.category_layout3, 7);
        viewsWithIds.put(R.id.img3, 8);
        viewsWithIds.put(R.id.title3, 9);
        viewsWithIds.put(R.id.category_layout4, 10);
        viewsWithIds.put(R.id.img4, 11);
        viewsWithIds.put(R.id.title4, 12);
    }

    private HomeCategoryAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so hasPendingBindings() reports pending while the views are still being read.
        this.mDirtyFlags = -1;
        // 13 is the array size: the root in slot 0 plus the twelve id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.categoryLayout1 = (LinearLayout) bindings[1];
        this.categoryIcon1 = (ImageView) bindings[2];
        this.categoryName1 = (TextView) bindings[3];
        this.categoryLayout2 = (LinearLayout) bindings[4];
        this.categoryIcon2 = (ImageView) bindings[5];
        this.categoryName2 = (TextView) bindings[6];
        this.categoryLayout3 = (LinearLayout) bindings[7];
        this.categoryIcon3 = (ImageView) bindings[8];
        this.categoryName3 = (TextView) bindings[9];
        this.categoryLayout4 = (LinearLayout) bindings[10];
        this.categoryIcon4 = (ImageView) bindings[11];
        this.categoryName4 = (TextView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout marker tag is cleared once mapBindings() has read it; setRootTag()
        // then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Narrowed to the single bit 1 once construction is done. Only executeBindings() clears it again.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings() through the library, so that the start-up flag gets cleared.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts only a view whose tag equals the layout marker string; any other tag, including
     * null, throws a RuntimeException that names the tag.
     */
    public static HomeCategoryAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/home_category_adapter_0".equals(view.getTag())) {
            return new HomeCategoryAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the single bit 1 and requests a rebind; the next executeBindings()
        // only clears that bit again.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
