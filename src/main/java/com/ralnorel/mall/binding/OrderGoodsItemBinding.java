/*
 * Binds one GoodsInfo to a goods row. setGoods stores the item and marks it dirty, and
 * executeBindings later copies its name, prices, packing text, tips and gift number into text
 * views and sets visibility from showSpec and isShowSecond. dirtyFlags is shared between the
 * setters and the binding pass under the object's lock: bit 1 means the goods changed and bit 2
 * means redraw everything. Either bit refreshes all the bound views at once. bind must be given
 * the root view carrying this layout's tag before any setter is called.
 */
package com.ralnorel.mall.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.data.model.GoodsInfo;

public final class OrderGoodsItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView specImage;
    public final TextView nameText;
    private GoodsInfo goods;
    /**
     * Pending-work bits: 1 after setGoods, 2 after construction or invalidateAll; executeBindings
     * clears them all.
     */
    private long dirtyFlags;
    private final TextView numberText;
    private final TextView priceText;
    private final LinearLayout rootLayout;
    public final TextView packingText;
    private final LinearLayout priceLayout;
    public final ImageView secondImage;
    private final TextView tipsText;

    /**
     * Looks up the nine tagged views into slots 0 to 8 and clears each view's tag, then requests a
     * first rebind.
     */
    private OrderGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        specImage = (ImageView) bindings[1];
        specImage.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        priceLayout = (LinearLayout) bindings[5];
        priceLayout.setTag(null);
        priceText = (TextView) bindings[6];
        priceText.setTag(null);
        tipsText = (TextView) bindings[7];
        tipsText.setTag(null);
        numberText = (TextView) bindings[8];
        numberText.setTag(null);
        packingText = (TextView) bindings[4];
        packingText.setTag(null);
        secondImage = (ImageView) bindings[3];
        secondImage.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replacing the initial -1 with bit 2 makes the first executeBindings redraw every
            // view even if setGoods was never called, which shows the empty-goods state.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public static OrderGoodsItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Only a view tagged with this layout's root tag is accepted. Any other view, including
        // one with no tag, makes bind throw with the tag it found.
        if(!"layout/order_goods_item_adapter_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else
        {
            return new OrderGoodsItemBinding(component, view);
        }
    }

    public final void setGoods(GoodsInfo info) {
        this.goods = info;
        // Setting bit 1 under the lock means an executeBindings pass running at the same time
        // either sees this change or leaves the bit for the next pass.
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        // Id 10 is the same id setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String numberTips = null;
        GoodsInfo.GiftItemEntity giftItem = null;
        boolean showSecond;
        boolean showSpec;
        String packing = null;
        int secondVisibility = View.VISIBLE;
        String prices = null;
        String name = null;
        String giftNumber = null;
        int specImageVisibility = View.VISIBLE;
        int priceVisibility = View.VISIBLE;
        // Copying and clearing the flags in one locked step ensures a setter that runs during this
        // pass leaves its bit set for the following pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GoodsInfo goodsInfo = goods;
        // With goods null, both booleans stay false and every string stays null. The name, price,
        // tips, number and packing texts are emptied, the price layout, packing text and second
        // image go GONE, and the spec image stays VISIBLE.
        if ((3L & flags) != 0L) {
            if (goodsInfo != null) {
                showSecond = goodsInfo.isShowSecond();
            } else {
                showSecond = false;
            }
            if (goodsInfo != null) {
                prices = goodsInfo.getPrices();
            }
            if (goodsInfo != null) {
                name = goodsInfo.getGoodsNameWithSpec();
            }
            if (goodsInfo != null) {
                showSpec = goodsInfo.showSpec;
            } else {
                showSpec = false;
            }
            if (goodsInfo != null) {
                packing = goodsInfo.getPackingWithPrice();
            }
            if (goodsInfo != null) {
                giftItem = goodsInfo.gift_item;
            }
            if (goodsInfo != null) {
                numberTips = goodsInfo.getNumberTips();
            }
            if ((3L & flags) != 0L) {
                if (showSecond) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
            if ((3L & flags) != 0L) {
                if (showSpec) {
                    flags |= 8L | 32L;
                } else {
                    flags |= 4L | 16L;
                }
            }
            // Example: isShowSecond true and showSpec false give packing text and second image
            // VISIBLE, price layout GONE and spec image VISIBLE.
            if (showSecond) {
                secondVisibility = View.VISIBLE;
            } else {
                secondVisibility = View.GONE;
            }
            if (showSpec) {
                priceVisibility = View.VISIBLE;
            } else {
                priceVisibility = View.GONE;
            }
            // The spec image is hidden while the spec prices are shown
            if (showSpec) {
                specImageVisibility = View.GONE;
            } else {
                specImageVisibility = View.VISIBLE;
            }
            // The gift number is read only when the item has a gift_item; otherwise numberText is
            // given a null text.
            if (giftItem != null) {
                giftNumber = giftItem.getGoodsNumber();
            }
        }
        // Views are written only after every value is computed, and the packing text and second
        // image share the single secondVisibility value.
        if ((3L & flags) != 0L) {
            specImage.setVisibility(specImageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            priceLayout.setVisibility(priceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(priceText, prices);
            android.databinding.adapters.TextViewBindingAdapter.setText(tipsText, numberTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(numberText, giftNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(packingText, packing);
            packingText.setVisibility(secondVisibility);
            secondImage.setVisibility(secondVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter, construction or invalidateAll is still set, until
            // the next executeBindings clears them.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted, and a non-GoodsInfo value throws ClassCastException on the cast.
        // Any other id returns false so the caller knows this binding has no such variable.
        switch (variableId) {
            case 10:
                setGoods((GoodsInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops a pending bit 1, which loses nothing because bit 2
        // alone already refreshes every bound view.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
