/*
 * Receives the server's payment order for one channel and starts the matching client. For WeChat
 * it checks that the app is installed, then sends the request. Any other channel starts an
 * AlipayTask thread whose result goes to the handler. Both outcomes first close the loading dialog
 * that PayLauncher.startPay opened.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.wxpay.WxPayHelper;
import com.ralnorel.mall.data.model.PayModel;
import com.ralnorel.mall.domain.ResultCallback;

final class PayCallback implements ResultCallback {

    final String channel;
    final Context context;
    final Handler handler;
    final String orderNo;

    PayCallback(String channel, Context context, Handler handler, String orderNo) {
        this.channel = channel;
        this.context = context;
        this.handler = handler;
        this.orderNo = orderNo;
    }

    @Override
    public final void onSuccess(Object o) {
        PayModel model = (PayModel) o;
        LoadingDialogUtil.dismissLoading();
        // Only the exact string "WEIXIN" selects WeChat. Every other channel, including null, goes
        // the Alipay way.
        if ("WEIXIN".equals(channel)) {
            WxPayHelper.initApi(context);
            if (!WxPayHelper.isAppInstalled()) {
                ToastUtils.showToast(context, "您未安装微信客户端,无法使用微信支付！", Toast.LENGTH_SHORT);
            } else {
                WxPayHelper.sendPayRequest(model);
                // The API is initialised just before use and unregistered right after the request
                // is sent.
                WxPayHelper.unregisterApp();
            }
        } else {
            // model.code is passed as the Alipay order string, and the blocking pay call runs off
            // the calling thread.
            new Thread(new AlipayTask(context, model.code, handler)).start();
        }
    }

    @Override
    public final void onFailure(String s) {
        // The error text is logged under a tag set to the order number and also shown to the user.
        LoadingDialogUtil.dismissLoading();
        Logger.tag(orderNo).log(s, new Object[0]);
        ToastUtils.showToast(context, s, Toast.LENGTH_SHORT);
    }
}
