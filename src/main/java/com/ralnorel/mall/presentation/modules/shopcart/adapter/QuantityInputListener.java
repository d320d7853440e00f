/*
 * Opens StoreHelper's quantity dialog when the count field is tapped. It hands over the product,
 * the count and price text views, and the scope string "all". The adapter's context must be an
 * Activity.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class QuantityInputListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final ProductModel product;
    final CartProductHolder holder;
    QuantityInputListener(ShopCartAdapter adapter, ProductModel product, CartProductHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        StoreHelper.showQuantityDialog((Activity) adapter.context, product, holder.numberText, "all", holder.priceText);
    }
}
