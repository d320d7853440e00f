/*
 * Holds the data binding for the home banner row, with a reference back to the HomeAdapter that
 * created it.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.HomeLooperAdapterBinding;
import com.ralnorel.mall.presentation.base.AppConfig;

final class BannerViewHolder extends RecyclerView.ViewHolder {
    HomeLooperAdapterBinding binding;
    final HomeAdapter adapter;

    public BannerViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        // Sizes the banner to two fifths of the screen height: a 1920 px screen gives 1920 * 2 / 5
        // = 768, and integer division drops any fraction.
        binding.banner.getLayoutParams().height = AppConfig.screenHeight * 2 / 5;
    }
}
