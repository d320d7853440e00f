/*
 * Raises a cart product's count unless one of three StoreHelper checks returns true. The new count
 * goes to the cart state and the number field. The rows are then refreshed, the threshold listener
 * may be told to clear, and a max-buy check runs until it first succeeds.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.view.View;

import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class IncreaseClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final ProductModel product;
    final CartProductHolder holder;
    final int position;
    IncreaseClickListener(ShopCartAdapter adapter, ProductModel product, CartProductHolder holder, int position) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // 判断是不是已经达到最大可购买
        if (StoreHelper.isStockExceeded(adapter.context, product)) {
            return;
        }

        // 判断是否满足限购
        if (StoreHelper.isMaxQuantityReached(product)) {
            return;
        }

        if (StoreHelper.isMinNumOverStock(adapter.context, product)) {
            return;
        }

        StoreHelper.bounceButton(holder.increaseButton);
        ProductModel model = product;
        // A count below min_num jumps straight to it. For example, with min_num 5, a count of 0
        // becomes 5, and then 5 becomes 6.
        if (model.localNumber < model.min_num) {
            model.localNumber = model.min_num;
        } else {
            model.localNumber++;
        }
        StoreHelper.updateCartState(model, "all");
        // 更新键盘输入框
        holder.numberText.setText(model.localNumber + "");
        // 更新状态
        adapter.notifyItemChanged(adapter.dataList.size());
        // 满足阶梯价的时候
        if ("LADDER".equals(model.type)) {
            // A LADDER row is rebound so that bindItemViewHolder recomputes its tier price for the
            // new count.
            adapter.notifyItemChanged(position);
        }
        // 判断是否不满足阈值，不满足的时候要取消全选按钮的状态
        if (adapter.threshold > 0) {
            // This fires only when the total is above the threshold by less than one unit price,
            // which is the step that just crossed it. With threshold 100 and price 20, a total of
            // 110 fires and a total of 130 does not.
            if (ShopcartManager.calculateStoreTotal(adapter.storeId, true) - adapter.threshold > 0 && ShopcartManager.calculateStoreTotal(adapter.storeId, true) - adapter.threshold < model.price) {
                if (adapter.thresholdListener != null) {
                    adapter.thresholdListener.onCheckedChanged(false);
                }
            }
        }

        // checkMaxBuyLimit runs on each click until it first returns true; the flag then stops any
        // further calls for this model.
        if (!model.isShowToast) {
            if (StoreHelper.checkMaxBuyLimit(adapter.context, model)) {
                model.isShowToast = true;
            }
        }
    }
}
