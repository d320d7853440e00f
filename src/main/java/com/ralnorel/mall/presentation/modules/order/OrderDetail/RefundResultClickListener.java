/*
 * Done button on the refund result screen: it posts an order status event and closes the screen.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.view.View;

import com.ralnorel.mall.presentation.modules.order.OrderStatusEvent;

import org.greenrobot.eventbus.EventBus;

final class RefundResultClickListener
    implements android.view.View.OnClickListener
{

    final OrderRefundResultActivity activity;

    RefundResultClickListener(OrderRefundResultActivity orderrefundresultactivity)
    {
        super();
        activity = orderrefundresultactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // true, -1 and "UNSHIP" match the test in OrderDetailActivity.OrderCancle, so an open
        // detail screen reloads the order.
        EventBus.getDefault().post(new OrderStatusEvent(true, -1, "UNSHIP"));
        activity.finish();
    }
}
