/*
 * Opens OrderRefundActivity when a tap is not a rapid repeat, copying four handler fields into the
 * intent under the keys b2b_code, op_code, real_amount and coupon_amount. The view's context must
 * be an Activity because it is cast before the animated start.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundActivity;

public final class OrderRefundClickListener implements View.OnClickListener {
    OrderActionHandler actions;

    @Override
    public final void onClick(View view) {
        OrderActionHandler actionHandler = actions;
        if (!FastClickUtils.isFastDoubleClick()) {
            Intent intent = new Intent(view.getContext(), OrderRefundActivity.class);
            intent.putExtra("b2b_code", actionHandler.b2bCode);
            intent.putExtra("op_code", actionHandler.opCode);
            intent.putExtra("real_amount", actionHandler.orderNumber);
            intent.putExtra("coupon_amount", actionHandler.displayTime);
            ActivityTransitions.startWithAnimation((Activity) view.getContext(), intent);
        }
    }
}
