/*
 * Opens the quantity dialog for the row's product when its count is tapped.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class SpecClickListener implements View.OnClickListener {
    final ProductViewHolder holder;
    final ProductAdapter owner;

    SpecClickListener(ProductAdapter productAdapter, ProductViewHolder productViewHolder) {
        owner = productAdapter;
        holder = productViewHolder;
    }

    /**
     * The host context is cast to Activity, so the adapter must be built with one; the row's price
     * view is passed along with the tab type.
     */
    @Override public final void onClick(View view) {
        /** 数量阶梯价选择 **/
        StoreHelper.showQuantityDialog((Activity) owner.hostContext, holder.product, null,
                owner.type, holder.priceText);
    }
}
