/*
 * Holds CartProductAdapter's item row. It keeps the data binding plus direct references to the
 * views that bindItemViewHolder changes for each product type.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.ShopcartProductItemBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    final CartProductAdapter adapter;
    ShopcartProductItemBinding binding;
    TextView numberText;
    TextView originalPriceText;
    TextView priceText;
    LinearLayout specialLayout;
    TextView specialMessageText;
    ImageView productImage;

    public ProductViewHolder(CartProductAdapter cartProductAdapter, View view) {
        super(view);
        this.adapter = cartProductAdapter;
        this.binding = (ShopcartProductItemBinding) android.databinding.DataBindingUtil.bind(view);
        this.productImage = (ImageView) view.findViewById(R.id.imageView);
        this.originalPriceText = (TextView) view.findViewById(R.id.specImage);
        // The paint flags are set once here, so every product bound to this holder keeps them on
        // originalPriceText.
        this.originalPriceText.getPaint().setFlags(17);
        this.priceText = (TextView) view.findViewById(R.id.unit);
        // specialLayout wraps the promotion message, and numberText shows the gift count for
        // REWARD_GIFT products.
        this.specialLayout = (LinearLayout) view.findViewById(R.id.container);
        this.specialMessageText = (TextView) view.findViewById(R.id.t2);
        this.numberText = (TextView) view.findViewById(R.id.t3);
    }
}
