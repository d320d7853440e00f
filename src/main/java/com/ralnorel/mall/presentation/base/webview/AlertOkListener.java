/*
 * Resolves a JavaScript alert by confirming the stored JsResult when its dialog's OK button is
 * pressed, which lets the page's waiting alert call return.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class AlertOkListener implements DialogInterface.OnClickListener {
    final WebChromeHandler chromeClient;
    final JsResult result;

    AlertOkListener(WebChromeHandler chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
