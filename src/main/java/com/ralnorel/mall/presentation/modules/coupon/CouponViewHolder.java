/*
 * Holds one coupon row. The constructor binds the generated DiscountCouponItemAdapterBinding to
 * the inflated view, and CouponListAdapter reaches the row's tvAction and bound coupon through the
 * binding field.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.DiscountCouponItemAdapterBinding;

/**
 * 优惠券item的viewholder，使用 data binding 的代码生成功能来简化操作
 */

final class CouponViewHolder extends RecyclerView.ViewHolder {
    final CouponListAdapter adapter;

    DiscountCouponItemAdapterBinding binding;

    public CouponViewHolder(CouponListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = DataBindingUtil.bind(view);
    }
}
