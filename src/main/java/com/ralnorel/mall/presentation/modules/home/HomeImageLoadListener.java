/*
 * Glide request listener for the coupon dialog image. It holds the fragment for resource lookup
 * and the dialog binding for its views. Both callbacks return false, so Glide still applies its
 * own handling of the result to the image target.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.HomeCouponDialogBinding;

/**
 * onResourceReady hides the coupon dialog's loadingView and sets rootLayout's background colour. It is used by
 * the image load in HomeFragment.showCoupon.
 */
final class HomeImageLoadListener implements RequestListener<String, GlideDrawable> {
    final HomeFragment fragment;
    final HomeCouponDialogBinding binding;

    HomeImageLoadListener(HomeFragment fragment, HomeCouponDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // On failure the loading layout stays visible and the background is unchanged.
        return false;
    }

    @Override
    public final boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        binding.loadingLayout.getRoot().setVisibility(View.GONE);
        // Resources are read through the fragment, so it must still be attached when the image
        // arrives.
        binding.getRoot().setBackgroundColor(fragment.getResources().getColor(R.color.transparent_100));
        return false;
    }
}
