/*
 * Holds the binding for a home row of up to four category slots, along with the HomeAdapter whose
 * listener the slot click listeners read when tapped.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.HomeCategoryAdapterBinding;

final class CategoryRowViewHolder extends RecyclerView.ViewHolder {
    HomeCategoryAdapterBinding binding;
    final HomeAdapter adapter;

    public CategoryRowViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
    }
}
