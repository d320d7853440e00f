/*
 * Looks up and keeps the views of one product row from fragment_good_item, together with the
 * adapter and the current product. The adapter's bind code, the click listeners and
 * CartItemAnimator all read these fields.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.ProductModel;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public View divider;//商品间隔
    public RelativeLayout rootLayout;
    public Button plusButton;
    public Button minusButton;
    public TextView countText;
    public ImageView goodsImage;
    public TextView goodsNameText;
    public TextView minNumText;
    public TextView priceText;//商品价格
    public TextView unitText;//商品单位
    public TextView originalPriceText;//商品原价
    public LinearLayout promotionLayout;//促销
    public ImageView promotionIcon;
    public TextView promotionText;
    public ImageView specialIcon;
    /**
     * Gives bind code access to the adapter's type, context, highlighting state and showStoreName
     * flag.
     */
    final ProductAdapter owner;
    /**
     * Set on each bind; package-private so the listeners and the animator read the row's current
     * product.
     */
    ProductModel product;
    public TextView storeNameText;


    public ProductViewHolder(ProductAdapter productAdapter, View view) {
        super(view);
        owner = productAdapter;

        rootLayout = (RelativeLayout) view.findViewById(R.id.root_view);
        divider = view.findViewById(R.id.divider);  //分割线
        goodsImage = (ImageView) view.findViewById(R.id.goods_image);  //商品图
        goodsNameText = (TextView) view.findViewById(R.id.goods_name_text); //商品名
        storeNameText = (TextView) view.findViewById(R.id.store_name_text);// 商家名
        minNumText = (TextView) view.findViewById(R.id.min_num); //起购数
        priceText = (TextView) view.findViewById(R.id.price_text);//价格
        unitText = (TextView) view.findViewById(R.id.unit_text);//单位
        originalPriceText = (TextView) view.findViewById(R.id.original_price_text);//原价
        // Setting the flags replaces the paint's existing flags with strike-through and
        // anti-aliasing, so the original price always draws crossed out.
        originalPriceText.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        promotionLayout = (LinearLayout) view.findViewById(R.id.promotion_layout); //促销
        promotionIcon = (ImageView) view.findViewById(R.id.promotion_icon);
        promotionText = (TextView) view.findViewById(R.id.promotion_text);
        specialIcon = (ImageView) view.findViewById(R.id.special_icon); //特价商品

        // The minus button, plus button and count are the views CartItemAnimator moves, fades and
        // enables.
        minusButton = (Button) view.findViewById(R.id.minus_button); //减号
        plusButton = (Button) view.findViewById(R.id.plus_button);  //加号
        countText = (TextView) view.findViewById(R.id.count_text);//数量
    }
}
