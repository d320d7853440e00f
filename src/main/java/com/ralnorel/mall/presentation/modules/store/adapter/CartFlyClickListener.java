/*
 * Handles a tap on a product row by opening the product detail for the holder's current product.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.view.View;

import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class CartFlyClickListener implements View.OnClickListener {
    final ProductViewHolder holder;
    final ProductAdapter owner;

    CartFlyClickListener(ProductAdapter productAdapter, ProductViewHolder productViewHolder) {
        owner = productAdapter;
        holder = productViewHolder;
    }

    @Override public final void onClick(View view) {
        // Position and product are read at tap time, so a rebound holder reports its new row;
        // getAdapterPosition gives -1 while the row is pending an update.
        StoreHelper.openProductDetail(owner.hostContext, view, holder.product,
                holder.getAdapterPosition(), owner.type,holder.product.sc_code,false);
    }
}
