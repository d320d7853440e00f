// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask). No Alipay app or server is reached: pay
// answers at once that the user cancelled, in Alipay's result format
// "resultStatus={6001};memo={...};result={}". Test code may set the Java system property "alipay.result" to the
// whole result string to answer instead (for example a paid result with resultStatus={9000}).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo, boolean showLoading) {
        String result = System.getProperty("alipay.result");
        return result != null ? result : "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
