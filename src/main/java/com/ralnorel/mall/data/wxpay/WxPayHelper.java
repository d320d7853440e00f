package com.ralnorel.mall.data.wxpay;

import android.content.Context;

import com.ralnorel.mall.data.model.PayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: registers the app with WeChat, checks that WeChat is installed and sends the pay
 * request the server prepared (PayModel). The answer arrives in WXPayEntryActivity.
 */
public final class WxPayHelper {
    /** The same app id WXPayEntryActivity registers with. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI api;

    private WxPayHelper() {
    }

    public static void initApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    public static boolean isAppInstalled() {
        return api != null && api.isWXAppInstalled();
    }

    public static void sendPayRequest(PayModel model) {
        PayReq req = new PayReq();
        req.appId = model.appId;
        req.partnerId = model.partnerId;
        req.prepayId = model.prepayId;
        req.nonceStr = model.nonceStr;
        req.timeStamp = model.timeStamp;
        req.packageValue = model.packageValue;
        req.sign = model.sign;
        api.sendReq(req);
    }

    public static void unregisterApp() {
        if (api != null) {
            api.unregisterApp();
        }
    }
}
