/*
 * Clears the cart's coupon choice. On click it posts a CartSelection whose code is "NO" (a pick
 * fills promotion instead) and then closes DiscountCouponActivity with its animation.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.shopcart.event.CartSelection;

final class UnselectCouponListener implements View.OnClickListener {
    final DiscountCouponActivity activity;

    UnselectCouponListener(DiscountCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CartSelection selection = new CartSelection();
        selection.code = "NO";
        org.greenrobot.eventbus.EventBus.getDefault().post(selection);
        ActivityTransitions.finishWithAnimation(this.activity);
    }
}
