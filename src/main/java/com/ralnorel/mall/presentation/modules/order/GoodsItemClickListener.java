/*
 * Forwards a tap on any goods row inside an order card to the card itself, so it acts like tapping
 * the order and opens its details through OrderItemClickListener.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.view.View;
import android.widget.AdapterView;

final class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListViewHolder holder;

    GoodsItemClickListener(OrderListViewHolder orderListViewHolder) {
        this.holder = orderListViewHolder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.holder.itemView.performClick();
    }
}
