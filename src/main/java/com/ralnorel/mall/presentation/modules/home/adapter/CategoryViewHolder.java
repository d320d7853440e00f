/*
 * Holds the binding for one category grid cell made by CategoryAdapter, along with a reference to
 * that adapter.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.CategoryGridAdapterBinding;

final class CategoryViewHolder extends RecyclerView.ViewHolder {
    CategoryGridAdapterBinding binding;
    final CategoryAdapter adapter;
    public CategoryViewHolder(CategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
    }
}
