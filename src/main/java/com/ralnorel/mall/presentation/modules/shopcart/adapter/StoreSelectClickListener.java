/*
 * Toggles a store's selection when its info area is clicked. The new state is copied to every
 * product, the whole store list is redrawn, and storeCheckListener learns whether the entire cart
 * is now checked.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.view.View;

import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class StoreSelectClickListener implements View.OnClickListener {
    final ShopcartStoreModel storeModel;
    final StoreGroupViewHolder holder;
    final CartStoreAdapter adapter;

    StoreSelectClickListener(CartStoreAdapter cartStoreAdapter, ShopcartStoreModel shopcartStoreModel, StoreGroupViewHolder storeGroupViewHolder) {
        this.adapter = cartStoreAdapter;
        this.storeModel = shopcartStoreModel;
        this.holder = storeGroupViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A checked store becomes unchecked and vice versa. Its products then all take that value,
        // whatever each held before.
        this.storeModel.isChecked = !this.storeModel.isChecked;
        this.holder.checkBox.setChecked(this.storeModel.isChecked);
        for (int i = 0; i < this.storeModel.productModelList.size(); i++) {
            this.storeModel.productModelList.get(i).isChecked = this.storeModel.isChecked;
        }
        // Rebinding every row rebuilds each nested product adapter from the updated flags.
        this.adapter.notifyDataSetChanged();
        if (this.adapter.storeCheckListener != null) {
            if (ShopcartManager.isAllChecked()) {
                this.adapter.storeCheckListener.onCheckedChanged(true);
            } else {
                this.adapter.storeCheckListener.onCheckedChanged(false);
            }
        }
    }
}
