/*
 * Handles a minus tap by passing the row to StoreHelper with the minus action, then refreshing the
 * ladder price.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.view.View;

import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class MinusClickListener implements View.OnClickListener {
    final ProductViewHolder holder;
    final ProductAdapter owner;

    MinusClickListener(ProductAdapter productAdapter, ProductViewHolder productViewHolder) {
        owner = productAdapter;
        holder = productViewHolder;
    }

    /**
     * The action string is the one CartItemAnimator matches for its minus animation; the ladder
     * price is updated only after the quantity step.
     */
    @Override public final void onClick(View view) {
        StoreHelper.onQuantityClick(owner, holder, owner.dataList,
                "action_minus_button_clicked");
        /** 数量阶梯价选择 **/
        StoreHelper.updateLadderPrice(holder.product, holder.priceText);
    }
}
