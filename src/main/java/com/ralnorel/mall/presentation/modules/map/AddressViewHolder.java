/*
 * Holds one address row. It binds the row view with data binding and gives the row's action button
 * an AddressEditClickListener, which reads the row's position and the adapter's data on each tap.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.AddressManagerItemAdapterBinding;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    AddressManagerItemAdapterBinding binding;
    final AddressAdapter adapter;

    public AddressViewHolder(AddressAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(view);
        binding.actionButton.setOnClickListener(new AddressEditClickListener(this));//点击编辑按钮
    }

}
