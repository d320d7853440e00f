/*
 * Holds a product row for ShopCartAdapter by caching its title, price, old price, stock and action
 * button views once in the constructor. Filling these views is left to the adapter.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class SimpleProductHolder extends RecyclerView.ViewHolder {
    final ShopCartAdapter adapter;
    Button actionButton;
    TextView oldPriceText;
    TextView priceText;
    RelativeLayout rootLayout;
    TextView stockText;
    TextView titleText;

    public SimpleProductHolder(ShopCartAdapter shopCartAdapter, View view) {
        super(view);
        this.adapter = shopCartAdapter;
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.view_container);
        this.titleText = (TextView) view.findViewById(R.id.tv_title);
        this.priceText = (TextView) view.findViewById(R.id.tv_price);
        this.oldPriceText = (TextView) view.findViewById(R.id.tv_old_price);
        this.stockText = (TextView) view.findViewById(R.id.tv_stock);
        // The inflated layout must provide every id looked up here.
        this.actionButton = (Button) view.findViewById(R.id.btn_pour_off);
    }
}
