/*
 * Holds the views of one store group row for CartStoreAdapter: the store title, checkbox, goods
 * area, footer and a nested RecyclerView for that store's products. The constructor only looks up
 * views and configures the nested list; touchCallback, touchHelper and adapter are left unset
 * here. owner.context supplies the context for the layout manager.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.store.adapter.CartItemAnimator;

/**
 * 门店分组ViewHolder
 */
public final class StoreGroupViewHolder extends RecyclerView.ViewHolder {

    final CartStoreAdapter owner;
    public View container;
    public RelativeLayout storeInfoLayout;
    public CheckBox checkBox;
    public RelativeLayout goodsLayout;
    public TextView titleView;
    public RecyclerView goodsList;
    public View footerView;
    public ItemTouchHelper.Callback touchCallback;
    public ItemTouchHelper touchHelper;
    public ShopCartAdapter adapter;

    public StoreGroupViewHolder(CartStoreAdapter owner, View view) {
        super(view);
        this.owner = owner;
        container = view.findViewById(R.id.store_card_view);
        storeInfoLayout = (RelativeLayout) view.findViewById(R.id.store_title_layout);
        checkBox = (CheckBox) view.findViewById(R.id.store_cb);
        goodsLayout = (RelativeLayout) view.findViewById(R.id.goods_layout);
        titleView = (TextView) view.findViewById(R.id.store_name);
        footerView = view.findViewById(R.id.mao_llt_bottom);
        goodsList = (RecyclerView) view.findViewById(R.id.rv_product_list);
        // The nested list is not fixed size because its product count changes. It gets a vertical
        // LinearLayoutManager with auto-measure, so it sizes to its rows inside the outer list,
        // and CartItemAnimator for row animations.
        goodsList.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(owner.context);
        layoutManager.setAutoMeasureEnabled(true);
        goodsList.setLayoutManager(layoutManager);
        goodsList.setItemAnimator(new CartItemAnimator());
    }
}
