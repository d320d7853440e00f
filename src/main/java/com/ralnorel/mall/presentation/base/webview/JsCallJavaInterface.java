/*
 * Exposed to page JavaScript under the name the activity registers, letting the page ask for the
 * prize list, start a draw, or open the coupon screen. The first two pass the page's callback
 * function name to a result callback, which later calls that function with the outcome through the
 * activity's WebView.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity;

public class JsCallJavaInterface {
    BaseWebViewActivity mActivity;

    public JsCallJavaInterface(BaseWebViewActivity activity) {
        this.mActivity = activity;
    }

    @JavascriptInterface
    public void getPrizeList(String methodName) {
        mActivity.dependencies.getPrizeList(new PrizeListCallback(this, methodName));
    }

    @JavascriptInterface
    public void startDraw(String product, String methodName) {
        mActivity.dependencies.startDraw(product, new DrawCallback(this, methodName));
    }

    @JavascriptInterface
    public void skipCouponActivity() {
        Intent intent = new Intent(mActivity, DiscountCouponActivity.class);
        ActivityTransitions.startWithAnimation(mActivity, intent);
    }

}
