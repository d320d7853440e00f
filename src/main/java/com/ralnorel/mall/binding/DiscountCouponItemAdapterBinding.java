/*
 * Binds one coupon entry. setCoupon(), or setVariable() with id 8, stores a CouponEntity and sets
 * bit 1; executeBindings() copies its start and end time, limit tips, name and price into the text
 * views and applies its enabled state to the price and action views. Bit 2 asks for a full rebind
 * after construction or invalidateAll(). Both bits lead to the same check on mask 3, so either one
 * rewrites every view.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnorel.mall.data.model.CouponModel.CouponEntity;

public final class DiscountCouponItemAdapterBinding extends ViewDataBinding {
    public final TextView tvAction;
    public final TextView tvLimitTips;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvStartEndTime;
    private CouponEntity coupon;
    private long mDirtyFlags = -1;
    private final FrameLayout container;
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;

    private DiscountCouponItemAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots with no id map: the root and five text views, each of which has its tag
        // cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tvStartEndTime = (TextView) bindings[5];
        this.tvStartEndTime.setTag(null);
        this.tvLimitTips = (TextView) bindings[4];
        this.tvLimitTips.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvAction = (TextView) bindings[1];
        this.tvAction.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // With flags 2, the first executeBindings() sees 2 & 3 = 2. Views are written even before setCoupon:
            // null text and disabled state.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public static DiscountCouponItemAdapterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/discount_coupon_item_adapter_0".equals(view.getTag())) {
            return new DiscountCouponItemAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setCoupon(CouponEntity coupon) {
        this.coupon = coupon;
        synchronized (this) {
            // OR keeps bit 2 if a full rebind is still pending; for example, flags 2 become 3.
            this.mDirtyFlags |= 1;
        }
        // Reports a change for id 8, the same id that setVariable() routes to setCoupon().
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String limitTipsText = null;
        boolean couponEnable = false;
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setCoupon() that arrives during the
            // view writes leaves a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every view is filled from the same coupon even if setCoupon()
        // runs meanwhile.
        CouponEntity localCoupon = this.coupon;
        String startEndTimeText = null;
        String priceText = null;
        String couponName = null;
        // Rebind when the coupon was set or on the first full bind
        if (!((dirtyFlags & 3) == 0 || localCoupon == null)) {
            startEndTimeText = localCoupon.getStartEndTime();
            couponEnable = localCoupon.isEnable();
            priceText = localCoupon.getPrice();
            limitTipsText = localCoupon.getLimitTips();
            couponName = localCoupon.name;
        }
        // Flags 0 skip every write, so a pass with neither bit 1 nor bit 2 set leaves the views as
        // they are.
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartEndTime, startEndTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitTips, limitTipsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponName);
            // couponEnable stays false when no coupon is set, so the price and action views both
            // end up disabled.
            this.tvPrice.setEnabled(couponEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            this.tvAction.setEnabled(couponEnable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is handled; the cast throws ClassCastException if the object is not a
        // CouponEntity.
        switch (variableId) {
            case 8:
                setCoupon((CouponEntity) variable);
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
            // Sets the flags rather than ORing them, which drops bit 1; bit 2 alone already makes
            // the next pass rewrite every view from the current coupon.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
