/*
 * Resolves a JavaScript prompt with the text in the dialog's input field when OK is pressed. The
 * text is read at click time, so the user's edits to the prefilled default become the page's
 * prompt value.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class PromptOkListener implements DialogInterface.OnClickListener {
    final WebChromeHandler chromeClient;
    final JsPromptResult result;
    final EditText input;

    PromptOkListener(WebChromeHandler chromeClient, JsPromptResult result, EditText input) {
        this.chromeClient = chromeClient;
        this.result = result;
        this.input = input;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        result.confirm(input.getText().toString());
    }
}
