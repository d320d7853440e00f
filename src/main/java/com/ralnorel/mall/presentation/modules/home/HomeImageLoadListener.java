package com.ralnorel.mall.presentation.modules.home;

import android.view.View;

import com.ralnorel.mall.binding.HomeCouponDialogBinding;

/**
 * a() hides the coupon dialog's loadingView and sets rootLayout's background colour. It is used by
 * the image load in HomeFragment.showCoupon.
 */
final class HomeImageLoadListener implements com.bumptech.glide.g.e<String, com.bumptech.glide.load.resource.a.b_2> {
    final HomeFragment fragment;
    final HomeCouponDialogBinding binding;

    HomeImageLoadListener(HomeFragment fragment, HomeCouponDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean a() {
        binding.loadingView.c.setVisibility(View.GONE);
        binding.rootLayout.setBackgroundColor(fragment.getResources().getColor(2131427454));
        return false;
    }
}
