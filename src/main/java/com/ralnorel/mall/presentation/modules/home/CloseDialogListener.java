/*
 * Click handler that closes the HomeFragment coupon dialog, which in turn triggers the dismiss
 * listener set in showCoupon.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
    final HomeFragment fragment;

    CloseDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.couponDialog.dismiss();
    }
}
