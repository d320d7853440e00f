/*
 * Handles payment result messages on the thread of the Looper it was created on. A message whose
 * what is 1002 carries the raw result string, which is parsed into a PayResult before the result
 * screen opens.
 */
package com.ralnorel.mall.presentation.modules.pay.alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralnorel.mall.wxapi.WXPayEntryActivity;

/**
 * 支付宝支付结果处理器
 */
public final class PayResultHandler extends Handler {

    private Context context;

    public PayResultHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1002:
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.resultStatus;
                // The result activity is started for every 1002 message, whatever resultStatus
                // holds; other what values are ignored.
                Intent intent = new Intent(context, WXPayEntryActivity.class);
                context.startActivity(intent);
                // 判断resultStatus 为非"9000"则代表可能支付失败
                if (!TextUtils.equals(resultStatus, "9000")) {
                    // "8000"代表支付结果还在等待支付结果确认
                    TextUtils.equals(resultStatus, "8000");
                }
                break;
            default:
                break;
        }
    }
}
