/*
 * Forwards a click to the product detail activity's onBackPressed, so the view behaves like the
 * system back key.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final StoreProductDetailActivity activity;

    BackClickListener(StoreProductDetailActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
