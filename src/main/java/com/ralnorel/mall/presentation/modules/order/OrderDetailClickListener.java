/*
 * Opens OrderDetailActivity for the order on the receive screen, passing the activity's b2bCode as
 * the b2b_code extra.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;

final class OrderDetailClickListener implements View.OnClickListener {
    final OrderConfrimReceiveActivity activity;

    OrderDetailClickListener(OrderConfrimReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, OrderDetailActivity.class);
        // Read at click time, so it is whatever loadReceiveInfo stored, and null if the intent had
        // no such extra.
        intent.putExtra("b2b_code", this.activity.b2bCode);
        ActivityTransitions.startWithAnimation(this.activity, intent);
    }
}
