/*
 * Holds the data binding for one shop row of the home list; HomeAdapter sets the shop on it and
 * may load the logo into its image view.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.HomeShopInfoAdapterBinding;

final class ShopViewHolder extends RecyclerView.ViewHolder {
    HomeShopInfoAdapterBinding binding;
    public ShopViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
