/*
 * Retry action for a main-frame network error: it reloads the activity's starting url, not the URL
 * of the request that failed.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.view.View;
import android.webkit.WebView;

final class ReloadOnErrorListener implements View.OnClickListener {
    final BaseWebViewClient client;
    final WebView webView;


    ReloadOnErrorListener(BaseWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }


    @Override
    public final void onClick(View v) {
        webView.loadUrl(client.activity.url);
    }
}
