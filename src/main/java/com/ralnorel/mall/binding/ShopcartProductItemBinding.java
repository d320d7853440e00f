/*
 * Binds one product row of the order confirmation list to a ProductModel. setProduct sets bit 0x1
 * and requests a rebind. executeBindings then writes the goods name joined with the spec, the
 * quantity and the packing text. Several other views are found by id and exposed as public fields.
 * This binding never sets their content.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.ProductModel;

public final class ShopcartProductItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These six views are found by id. The three text views written in executeBindings are found
     * by binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.specImage, 5);
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.t2, 8);
        sViewsWithIds.put(R.id.t3, 9);
    }
    // views
    public final ImageView imageView;
    public final LinearLayout container;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView numberText;
    public final TextView specText;
    public final TextView t3;
    public final TextView packingText;
    public final TextView unit;
    public final TextView t2;
    // variables
    private ProductModel product;

    // 0x1L: product, 0x2L: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Maps ten slots and clears tags only on the views found by binding tag. It then sets the
     * invalidate-all bit 0x2, so the first pass fills the three texts.
     */
    private ShopcartProductItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[4];
        this.container = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.numberText = (TextView) bindings[3];
        this.numberText.setTag(null);
        this.specText = (TextView) bindings[5];
        this.t3 = (TextView) bindings[9];
        this.packingText = (TextView) bindings[2];
        this.packingText.setTag(null);
        this.unit = (TextView) bindings[6];
        this.t2 = (TextView) bindings[8];
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The root view's tag must name the product row layout, or a RuntimeException reports the tag
     * it found.
     */
    public static ShopcartProductItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/shopcart_orderconfirm_adapter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopcartProductItemBinding(bindingComponent, view);
    }

    /**
     * Returns true while either the product bit or the invalidate-all bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Property id 19 matches the only case in setVariable.
     */
    public void setProduct(ProductModel product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock. Mask 0x3 covers both a product change and
     * invalidate all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel product = this.product;
        java.lang.String productGoodsName = null;
        java.lang.String productSpec = null;
        java.lang.String productPacking = null;
        // A null product leaves these defaults. The quantity then shows 0, and the name line joins
        // two nulls into "nullnull".
        int productNumber = 0;
        java.lang.String productNumberString = null;
        java.lang.String goodsNameSpec = null;

        // The locals are only read when product is non-null. Otherwise they keep their null and
        // zero starting values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.packing
                    productPacking = product.packing;
                    // read product.spec
                    productSpec = product.spec;
                    // read product.number
                    productNumber = product.number;
                    // read product.goods_name
                    productGoodsName = product.goods_name;
                }

                // read ("") + (product.number)
                productNumberString = ("") + (productNumber);

                // read (((((product.goods_name) + (""))) + (product.spec))) + ("")
                goodsNameSpec = (((((productGoodsName) + (""))) + (productSpec))) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and spec are joined with no separator: goods_name Tea with spec 500g shows
            // Tea500g.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsNameSpec);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, productNumberString);
            // A null packing sets a null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.packingText, productPacking);
        }
    }

    /**
     * Only id 19 is handled. Every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setProduct((ProductModel) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets only the invalidate-all bit, so the next pass rewrites all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
