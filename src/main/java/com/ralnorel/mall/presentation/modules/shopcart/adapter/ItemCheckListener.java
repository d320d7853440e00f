/*
 * Toggles a product's checked flag when its checkbox is clicked and refreshes the row after the
 * products. It then counts the checked products to tell the select-all listener whether every
 * product is now checked.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.view.View;

import com.ralnorel.mall.data.model.ProductModel;

import java.util.List;

final class ItemCheckListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final ProductModel product;
    ItemCheckListener(ShopCartAdapter adapter, ProductModel product) {
        this.adapter = adapter;
        this.product = product;
    }
    @Override
    public void onClick(View v) {
        product.isChecked = !product.isChecked;
        adapter.notifyItemChanged(adapter.dataList.size());
        // 单个商品选中, 全选按钮的状态(全部选中为true, 部分选中为false)
        if (adapter.selectAllListener != null) {
            List<ProductModel> dataList = adapter.dataList;
            int checkCount = 0;
            for (int i = 0, len = dataList.size(); i < len; i++) {
                if (dataList.get(i).isChecked) {
                    checkCount++;
                }
            }
            // True is sent only when every product is checked. For example, 3 of 4 checked sends
            // false.
            if (checkCount == dataList.size()) {
                adapter.selectAllListener.onCheckedChanged(true);
            } else {
                adapter.selectAllListener.onCheckedChanged(false);
            }
        }
        // 判断是否不满足阈值，不满足的时候要取消全选按钮的状态
        if (adapter.threshold > 0 && adapter.thresholdListener != null) {
            adapter.thresholdListener.onCheckedChanged(false);
        }
    }
}
