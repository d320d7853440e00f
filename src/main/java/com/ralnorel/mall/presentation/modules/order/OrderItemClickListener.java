/*
 * Click handler for a whole order card. After the fast-double-click guard it opens
 * OrderDetailActivity with the order's b2b and op codes, the card's layout position and the
 * adapter's current status filter.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;

final class OrderItemClickListener implements View.OnClickListener {
    final OrderListViewHolder holder;
    final OrderListModel.OrderEntity entity;

    OrderItemClickListener(OrderListViewHolder holder, OrderListModel.OrderEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        this.holder.itemView.getContext().getResources().getString(R.string.chat_text);
        Intent intent = new Intent(this.holder.itemView.getContext(), OrderDetailActivity.class);
        intent.putExtra("b2b_code", this.entity.b2b_code);
        // The layout position is taken at click time, so it reflects rows removed since the card
        // was bound.
        intent.putExtra("position", this.holder.getLayoutPosition());
        intent.putExtra("op_code", this.entity.op_code);
        // The fragment sets this status when its page becomes visible or page 1 loads, and sets it
        // to null when the page is hidden.
        intent.putExtra("status", holder.adapter.status);
        ActivityTransitions.startWithAnimation((Activity)this.holder.itemView.getContext(), intent);
    }
}
