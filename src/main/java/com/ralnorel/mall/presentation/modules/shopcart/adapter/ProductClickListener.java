/*
 * Opens a product's detail page through StoreHelper. It passes the adapter's context, the clicked
 * view, the product, the row's current adapter position, "all", the adapter's storeId and true.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.view.View;

import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class ProductClickListener implements View.OnClickListener {
    final CartProductHolder holder;
    final ProductModel product;
    final ShopCartAdapter adapter;

    ProductClickListener(ShopCartAdapter shopCartAdapter, ProductModel productModel, CartProductHolder cartProductHolder) {
        this.adapter = shopCartAdapter;
        this.product = productModel;
        this.holder = cartProductHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at click time rather than bind time, so it reflects rows moved or
        // removed since binding.
        StoreHelper.openProductDetail(this.adapter.context, view, this.product, this.holder.getAdapterPosition(), "all", this.adapter.storeId, true);
    }
}
