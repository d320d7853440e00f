/*
 * Handles a plus tap: steps the quantity up through StoreHelper, refreshes the ladder price and
 * shows the purchase-limit notice at most once per product.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.view.View;

import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class PlusClickListener implements View.OnClickListener {
    final ProductViewHolder holder;
    final ProductAdapter owner;

    PlusClickListener(ProductAdapter productAdapter, ProductViewHolder productViewHolder) {
        owner = productAdapter;
        holder = productViewHolder;
    }

    /**
     * The isShowToast check comes first, so checkMaxBuyLimit is skipped once the flag is set; the
     * flag is set only when that call returns true.
     */
    @Override public final void onClick(View view) {
        StoreHelper.onQuantityClick(owner, holder, owner.dataList, "action_plus_button_clicked");
        /** 数量阶梯价选择 **/
        StoreHelper.updateLadderPrice(holder.product, holder.priceText);
        // 商品数量提示，只提示一次
        if (!holder.product.isShowToast && StoreHelper.checkMaxBuyLimit(owner.hostContext, holder.product)) {
            holder.product.isShowToast = true;
        }
    }
}
