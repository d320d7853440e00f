/*
 * Lowers a cart product's count by one when it is above zero, and may reset it to a floor when
 * CheckoutHelper.checkLocalNumber returns true. The new count goes to the cart state and the
 * number field. The rows are then refreshed, and the threshold listener may be told to clear its
 * check.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.view.View;

import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.shopcart.checkout.CheckoutHelper;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

final class DecreaseClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final CartProductHolder holder;
    final ProductModel product;
    final int position;
    DecreaseClickListener(ShopCartAdapter adapter, CartProductHolder holder, ProductModel product, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        StoreHelper.bounceButton(holder.decreaseButton);
        ProductModel model = product;
        // 处理数量
        if (model.localNumber > 0) {
            model.localNumber--;
        }
        // 校验数量判断是否小于最小购买数
        if (CheckoutHelper.checkLocalNumber(adapter.context, model)) {
            product.localNumber = Math.max(product.min_num, 1);
        }
        StoreHelper.updateCartState(model, "all");
        // 更新键盘输入框
        holder.numberText.setText(model.localNumber + "");
        // 更新界面
        adapter.notifyItemChanged(adapter.dataList.size());
        // 满足阶梯价的时候
        if ("LADDER".equals(model.type)) {
            adapter.notifyItemChanged(position);
        }
        // 判断是否不满足阈值
        if (adapter.threshold > 0) {
            // This fires only when the store total is now below the threshold by less than one
            // unit price. With threshold 100 and price 20, a total of 90 fires and a total of 70
            // does not.
            if (ShopcartManager.calculateStoreTotal(adapter.storeId, true) - adapter.threshold < 0 && adapter.threshold - ShopcartManager.calculateStoreTotal(adapter.storeId, true) < model.price) {
                if (adapter.thresholdListener != null) {
                    adapter.thresholdListener.onCheckedChanged(false);
                }
            }
        }
    }
}
