/*
 * Receives the outcome of a draw the page requested and hands the PrizeModel's msg back by running
 * the named JavaScript function in the WebView; a failure is shown as a toast instead.
 */
package com.ralnorel.mall.presentation.base.webview;

import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.PrizeModel;
import com.ralnorel.mall.domain.ResultCallback;

final class DrawCallback implements ResultCallback {
    final JsCallJavaInterface bridge;
    final String callbackName;

    DrawCallback(JsCallJavaInterface bridge, String callbackName) {
        this.bridge = bridge;
        this.callbackName = callbackName;
    }

    @Override
    public final void onSuccess(Object data) {
        // Success data must be a PrizeModel; any other type throws ClassCastException.
        PrizeModel model = (PrizeModel) data;
        bridge.mActivity.webView.loadUrl(JavascriptBuilder.buildJsCall(callbackName, model.msg));
    }

    @Override
    public final void onFailure(String errorMsg) {
        ToastUtils.showToast(bridge.mActivity, errorMsg, 0);
    }
}
