/*
 * Forwards a tap on a shop row to onShopClick with the shop it was bound to, reading the
 * HomeAdapter's listener at click time. HomeAdapter attaches it only while that listener is
 * non-null.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.view.View;

import com.ralnorel.mall.data.model.HomeInfosModel;

final class ShopClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final int position;
    final HomeInfosModel.RecommendsShop shop;

    ShopClickListener(HomeAdapter adapter, int position,HomeInfosModel.RecommendsShop shop) {
        this.adapter = adapter;
        this.position = position;
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onShopClick(shop);
    }
}
