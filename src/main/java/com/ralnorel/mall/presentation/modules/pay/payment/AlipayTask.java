/*
 * Runs the Alipay SDK payment call for one order and hands its result string back to the Handler
 * in a Message with what set to 1002, so the Handler's owner can read it on its own thread.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

final class AlipayTask implements Runnable {

    final Context context;
    final String  orderInfo;
    final Handler handler;

    AlipayTask(Context context, String orderInfo, Handler handler) {
        this.context = context;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The context is cast to Activity, so callers must pass an Activity. PayCallback runs this
        // on a new Thread rather than the UI thread.
        String result = new PayTask((Activity) context).pay(orderInfo, true);
        Message msg = new Message();
        msg.what = 1002;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
