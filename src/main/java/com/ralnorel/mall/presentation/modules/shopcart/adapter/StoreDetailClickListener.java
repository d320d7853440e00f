/*
 * Opens a store's page by its sc_code through CheckoutHelper. Clicks that FastClickUtils reports
 * as a fast double click are ignored, and the adapter's context is cast to an Activity.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.presentation.modules.shopcart.checkout.CheckoutHelper;

final class StoreDetailClickListener implements View.OnClickListener {
    final ShopcartStoreModel storeModel;
    final CartStoreAdapter adapter;

    StoreDetailClickListener(CartStoreAdapter cartStoreAdapter, ShopcartStoreModel shopcartStoreModel) {
        this.adapter = cartStoreAdapter;
        this.storeModel = shopcartStoreModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!FastClickUtils.isFastDoubleClick()) {
            CheckoutHelper.openStore((Activity) this.adapter.context, this.storeModel.sc_code);
        }
    }
}
