/*
 * Holds one order card's data binding and its owning adapter. Binding reads the adapter's service,
 * and the click listener reads its status filter.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.binding.OrderItemBinding;

final class OrderListViewHolder extends RecyclerView.ViewHolder {
    final OrderListAdapter adapter;
    OrderItemBinding binding;

    public OrderListViewHolder(OrderListAdapter orderListAdapter, View view) {
        super(view);
        adapter = orderListAdapter;
        binding = (OrderItemBinding) android.databinding.DataBindingUtil.bind(view);
    }
}
