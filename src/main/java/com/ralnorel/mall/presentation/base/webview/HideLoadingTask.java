/*
 * Hides the loading dialog for the client's activity; it is posted with a delay when a page
 * finishes.
 */
package com.ralnorel.mall.presentation.base.webview;

import com.ralnorel.mall.data.nav.LoadingDialog;

final class HideLoadingTask implements Runnable {
    final BaseWebViewClient client;

    HideLoadingTask(BaseWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        LoadingDialog.setLoading(client.activity, false);
    }
}
