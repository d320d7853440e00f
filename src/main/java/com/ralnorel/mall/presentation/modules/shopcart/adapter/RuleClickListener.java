/*
 * Opens the store page for the adapter's storeId when the footer's under-threshold banner is
 * tapped; the adapter's context must be an Activity.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.presentation.modules.shopcart.checkout.CheckoutHelper;

final class RuleClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    RuleClickListener(ShopCartAdapter adapter) { this.adapter = adapter; }
    @Override
    public void onClick(View v) {
        CheckoutHelper.openStore((Activity) adapter.context, adapter.storeId);
    }
}
