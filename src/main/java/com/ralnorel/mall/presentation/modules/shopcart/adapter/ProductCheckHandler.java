/*
 * Receives a store's all-products check state from its nested ShopCartAdapter and stores it on the
 * store model and its checkbox. It then tells storeCheckListener whether ShopcartManager finds the
 * whole cart checked.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class ProductCheckHandler implements ProductCheckListener {
    final StoreGroupViewHolder holder;
    final ShopcartStoreModel storeModel;
    final CartStoreAdapter adapter;

    ProductCheckHandler(CartStoreAdapter cartStoreAdapter, ShopcartStoreModel shopcartStoreModel, StoreGroupViewHolder storeGroupViewHolder) {
        this.adapter = cartStoreAdapter;
        this.storeModel = shopcartStoreModel;
        this.holder = storeGroupViewHolder;
    }

    @Override // ProductCheckListener
    public final void onCheckedChanged(boolean checked) {
        this.storeModel.isChecked = checked;
        this.holder.checkBox.setChecked(checked);
        if (this.adapter.storeCheckListener != null) {
            // The whole-cart result is recomputed here, so one store changing can turn the page's
            // overall check on or off.
            if (ShopcartManager.isAllChecked()) {
                this.adapter.storeCheckListener.onCheckedChanged(true);
            } else {
                this.adapter.storeCheckListener.onCheckedChanged(false);
            }
        }
    }
}
