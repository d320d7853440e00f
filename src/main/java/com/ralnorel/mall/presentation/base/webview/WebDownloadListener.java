/*
 * Hands each download a web page starts to another app: the URL becomes a browsable ACTION_VIEW
 * intent, and a toast shows when no app can take it.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download the page starts to the system (browser or download app).
 */
final class WebDownloadListener implements DownloadListener {
    final BaseWebViewActivity activity;

    WebDownloadListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimetype, long contentLength) {
        // Only the URL is used; the user agent, content disposition, MIME type and length are not
        // read.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no matching app, the page stays open and this toast shows instead.
            activity.showToast("没有可以下载的应用");
        }
    }
}
