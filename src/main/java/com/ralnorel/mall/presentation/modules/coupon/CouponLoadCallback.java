/*
 * Handles the selection-mode coupon load for CouponListFragment. On success it builds a fresh
 * CouponListAdapter over the model's lists, makes the fragment its item click listener so rows can
 * be picked, attaches the adapter and hides the loading view. On failure it shows the network
 * error view.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.domain.ResultCallback;

final class CouponLoadCallback implements ResultCallback {
    final CouponListFragment fragment;

    CouponLoadCallback(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        CouponModel couponModel = (CouponModel) data;
        this.fragment.adapter = new CouponListAdapter(this.fragment.getContext(), couponModel.lists);
        this.fragment.adapter.itemClickListener = this.fragment;
        this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
        fragment.showLoadingView2(false);
    }

    @Override
    public final void onFailure(String errorEvent) {
        this.fragment.showNetErrorView2(true);
    }
}
