/*
 * Holds one city row and its data binding; CityAdapter creates it and fills it in
 * bindItemViewHolder.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.SelectCityItemBinding;

final class CityViewHolder extends RecyclerView.ViewHolder {
    SelectCityItemBinding binding;
    final CityAdapter adapter;

    public CityViewHolder(CityAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(view);
    }
}
