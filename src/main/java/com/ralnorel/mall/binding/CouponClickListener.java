/*
 * Opens the discount coupon screen and passes the order's total_amount as the "amount" extra.
 * OrderConfirmFooterBinding sets handler before it attaches this listener to the coupon row.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class CouponClickListener implements android.view.View.OnClickListener{
    ConfirmArgs handler;

        @Override
    public void onClick(View v) {
        ConfirmArgs args = handler;
        // Fast repeat taps are ignored, so only one screen is started.
        if (!FastClickUtils.isFastDoubleClick()) {
            Intent intent = new Intent(args.context, DiscountCouponActivity.class);
            intent.putExtra("amount", args.orderInfo.order_info.total_amount);
            // The cast requires handler.context to be an Activity.
            ActivityTransitions.startWithAnimation((Activity) args.context, intent);
        }
    }
}
