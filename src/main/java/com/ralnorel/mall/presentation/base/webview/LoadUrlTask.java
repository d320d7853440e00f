/*
 * Loads a given URL into the activity's WebView when run, and does nothing if the WebView does not
 * exist.
 */
package com.ralnorel.mall.presentation.base.webview;

final class LoadUrlTask implements Runnable {
    final BaseWebViewActivity activity;
    final String url;

    LoadUrlTask(BaseWebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        if (activity.webView != null) {
            activity.webView.loadUrl(url);
        }
    }
}
