/*
 * Exposes the views of a store bottom bar without binding any data to them: the root layout,
 * left/center/right areas, and text views for price, label, buy button and cart count. The
 * constructor maps eight slots and tags the root. It then calls invalidateAll, which sets bit 1
 * and schedules a rebind. executeBindings only clears that flag, so the binding reports pending
 * work just until the first pass runs.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralnorel.mall.R;

public final class StoreBottomLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout bottomRootLayout;
    public final LinearLayout leftLayout;
    public final RelativeLayout centerLayout;
    public final RelativeLayout rightLayout;
    public final TextView cartCountView;
    public final TextView buyButtonView;
    public final TextView priceTextView;
    public final TextView labelView;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids; slot 0 is the root layout, which is also the only view
        // whose tag is cleared.
        viewsWithIds.put(R.id.llayout_transparent_bottom, 1);
        viewsWithIds.put(R.id.llayout_store_bottom_content, 2);
        viewsWithIds.put(R.id.tv_store_remain_money, 3);
        viewsWithIds.put(R.id.tv_store_vertical_line, 4);
        viewsWithIds.put(R.id.tv_store_cart_amount, 5);
        viewsWithIds.put(R.id.rlayout_store_skip_to_shopcart, 6);
        viewsWithIds.put(R.id.tv_product_category_total, 7);
    }

    private StoreBottomLayoutBinding(final android.databinding.DataBindingComponent bindingComponent,
            final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                includes, viewsWithIds);
        this.bottomRootLayout = (LinearLayout) bindings[0];
        this.bottomRootLayout.setTag(null);
        // leftLayout is the view with the bottom-content id (slot 2). centerLayout below is the
        // one with the transparent-bottom id (slot 1).
        this.leftLayout = (LinearLayout) bindings[2];
        this.centerLayout = (RelativeLayout) bindings[1];
        // rightLayout is the cart area with the shopcart id. cartCountView, buyButtonView,
        // priceTextView and labelView follow the slot numbers set in the static block.
        this.rightLayout = (RelativeLayout) bindings[6];
        this.cartCountView = (TextView) bindings[7];
        this.buyButtonView = (TextView) bindings[5];
        this.priceTextView = (TextView) bindings[3];
        this.labelView = (TextView) bindings[4];
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings. StoreMainFragmentBinding
        // also invalidates this binding and flushes it during its own pass.
        invalidateAll();
    }

    public static StoreBottomLayoutBinding bind(final View view,
            final android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/store_include_bottom_layout_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new StoreBottomLayoutBinding(bindingComponent, view);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Public so a parent binding can reset this include. It replaces the flags rather than ORing
     * into them.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
