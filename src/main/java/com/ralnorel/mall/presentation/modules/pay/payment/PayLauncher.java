/*
 * Static entry points that start online payment or bank remittance for an order and announce
 * status changes. Each request first shows a loading dialog on the Activity. PayCallback or
 * RemitCallback closes that dialog when the result arrives. The static channel field is shared
 * with the checkbox and confirm listeners.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.order.OrderStatusEvent;

public final class PayLauncher {

    /**
     * Written by the CMB and CMBC checkbox listeners and read by PayConfirmListener. The startPay
     * parameter of the same name hides this field.
     */
    public static String channel;

    public static void startPay(Context context,
                                Handler handler,
                                AppAction action,
                                String orderNo,
                                String orderId,
                                String channel) {

        LoadingDialogUtil.showLoading((Activity) context);
        // The channel parameter goes both to the request and to PayCallback, which uses it to pick
        // WeChat or Alipay.
        action.requestPayment(orderId, channel, new PayCallback(channel, context, handler, orderNo));
    }

    public static void startRemit(Context context,
                                  AppAction action,
                                  String orderNo,
                                  String orderId,
                                  String channel) {
        LoadingDialogUtil.showLoading((Activity) context);
        action.loadRemitInfo(orderId, channel, new RemitCallback(context, orderNo));
    }

    /**
     * Posts an OrderStatusEvent carrying -1 and "UNSHIP" on the default EventBus, so subscribers
     * can refresh orders that are awaiting shipment.
     */
    public static void postUnshipEvent(boolean success) {
        OrderStatusEvent event = new OrderStatusEvent(success, -1, "UNSHIP");
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
