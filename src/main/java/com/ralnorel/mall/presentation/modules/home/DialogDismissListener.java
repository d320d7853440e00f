/*
 * Runs whenever the coupon dialog closes and reports this to the fragment's dependencies with its
 * context. HomeFragment.onDestroy removes this listener before its own dismiss, so teardown does
 * not report a dismissal.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final HomeFragment fragment;

    DialogDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.dependencies.onCouponDialogDismissed(fragment.getContext());
    }
}
