/*
 * Holds one POI row and its data binding; PoiAdapter writes the title and snippet straight into
 * the bound label views rather than setting a binding variable.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.PoiItemAdapterBinding;

public final class PoiViewHolder extends RecyclerView.ViewHolder {
    final PoiAdapter adapter;
    PoiItemAdapterBinding binding;

    public PoiViewHolder(PoiAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(view);
    }
}
