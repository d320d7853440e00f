/*
 * Drives the loading dialog and retry prompt from page events. Loading is shown when a page starts
 * and hidden 100 ms after it finishes. A failed load shows a retry dialog whose listener reloads
 * the activity's starting url rather than the failed request. Network and HTTP errors trigger the
 * retry only for the main frame or when no request is given; SSL errors always do.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.LoadingDialog;

public final class BaseWebViewClient extends WebViewClient {

    BaseWebViewActivity activity;

    public BaseWebViewClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(final WebView webView, String url) {
        super.onPageFinished(webView, url);
        Logger.log();
        // The Handler uses the calling thread's looper, so HideLoadingTask runs on that thread
        // after a 100 ms delay.
        new Handler().postDelayed(new HideLoadingTask(this), 100);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        LoadingDialog.setLoading(activity, true);
    }

    @Override
    public final void onReceivedError(final WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        Logger.log();
        // Errors from subframe or subresource requests are logged but leave the page as it is.
        if (request == null || request.isForMainFrame()) LoadingDialog.showRetry(activity, new ReloadOnErrorListener(this, webView));
    }

    @Override
    public final void onReceivedHttpError(final WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(webView, request, errorResponse);
        Logger.log();
        if (request == null || request.isForMainFrame()) LoadingDialog.showRetry(activity, new ReloadOnHttpErrorListener(this, webView));
    }

    @Override
    public final void onReceivedSslError(final WebView webView, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(webView, handler, error);
        Logger.log();
        LoadingDialog.showRetry(activity, new ReloadOnSslErrorListener(this, webView));
    }
}
