/*
 * Resolves a JavaScript prompt as cancelled when its cancel button is pressed, so the page's
 * prompt call returns null instead of any typed text.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class PromptCancelListener implements DialogInterface.OnClickListener {
    final WebChromeHandler chromeClient;
    final JsPromptResult result;

    PromptCancelListener(WebChromeHandler chromeClient, JsPromptResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
