// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask). No Alipay app or server is reached: pay
// always answers at once that the user cancelled, in Alipay's result format
// "resultStatus={6001};memo={...};result={}".
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
