/*
 * Holds one product row of the cart's product list. Every view is looked up once in the
 * constructor. As a SelectableHolder, the row changes its background while CartSwipeCallback has
 * it selected for a gesture and restores it when the gesture ends.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class CartProductHolder extends RecyclerView.ViewHolder implements SelectableHolder {
    /**
     * The row uses this adapter only for its context, to resolve background colours.
     */
    final ShopCartAdapter adapter;
    Button decreaseButton;
    Button increaseButton;
    LinearLayout contentLayout;
    TextView nameText;
    TextView numberText;
    TextView originalPriceText;
    TextView priceText;
    TextView quantityText;
    LinearLayout detailLayout;
    RelativeLayout rootLayout;
    CheckBox checkBox;
    ImageView productImage;
    LinearLayout tagLayout;
    TextView tagText;

    public CartProductHolder(ShopCartAdapter shopCartAdapter, View view) {
        super(view);
        this.adapter = shopCartAdapter;
        // The inflated layout must contain every id below. A missing originalPriceText would make
        // the setFlags call throw.
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.container);
        this.contentLayout = (LinearLayout) view.findViewById(R.id.product_container);
        this.checkBox = (CheckBox) view.findViewById(R.id.cb_select);
        this.productImage = (ImageView) view.findViewById(R.id.product_img);
        this.detailLayout = (LinearLayout) view.findViewById(R.id.ll_details);
        this.nameText = (TextView) view.findViewById(R.id.tv_product_name);
        this.originalPriceText = (TextView) view.findViewById(R.id.tv_product_price1);
        // The paint flags are set once at creation, so every later binding of this holder keeps
        // them.
        this.originalPriceText.getPaint().setFlags(17);
        this.priceText = (TextView) view.findViewById(R.id.tv_product_price2);
        this.quantityText = (TextView) view.findViewById(R.id.tv_stock_tip);
        this.decreaseButton = (Button) view.findViewById(R.id.btn_reduce);
        this.increaseButton = (Button) view.findViewById(R.id.btn_add);
        this.numberText = (TextView) view.findViewById(R.id.tv_cart_number);
        this.tagLayout = (LinearLayout) view.findViewById(R.id.tag_layout);
        this.tagText = (TextView) view.findViewById(R.id.tv_cart_tag);
    }

    @Override // com.ralnorel.mall.presentation.modules.shopcart.adapter.SelectableHolder
    public final void onItemSelected() {
        // Called from CartSwipeCallback.onSelectedChanged when a swipe or drag starts on this row.
        this.itemView.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.bg_gray));
    }

    @Override // com.ralnorel.mall.presentation.modules.shopcart.adapter.SelectableHolder
    public final void onItemCleared() {
        // Called from CartSwipeCallback.clearView once the gesture ends, putting back the white
        // background.
        this.itemView.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.bg_white));
    }
}
