/*
 * Handles the browse-mode coupon load: on success it swaps in a new CouponListAdapter over the
 * model's lists and hides loading. On failure it shows the network error view only while nothing
 * is listed (no adapter yet, or zero items), so earlier rows stay visible, and it hides loading in
 * either case.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.domain.ResultCallback;

final class CouponLoadFallback implements ResultCallback {
    final CouponListFragment fragment;

    CouponLoadFallback(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        CouponModel couponModel = (CouponModel) data;
        this.fragment.adapter = new CouponListAdapter(this.fragment.getContext(), couponModel.lists);
        this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
        fragment.showLoadingView2(false);
    }

    @Override
    public final void onFailure(String errorEvent) {
        if (fragment.adapter == null || fragment.adapter.getItemCount() == 0) {
            fragment.showNetErrorView2(true);
        }

        fragment.showLoadingView2(false);
    }
}
