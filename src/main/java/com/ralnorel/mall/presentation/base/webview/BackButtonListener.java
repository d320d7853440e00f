/*
 * Handles the title bar's back button the same way the activity handles the hardware back key: it
 * steps back in WebView history when it can, and otherwise closes the activity with its animation.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;

final class BackButtonListener implements View.OnClickListener {
    final BaseWebViewActivity activity;

    BackButtonListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            ActivityTransitions.finishWithAnimation(activity);
        }
    }
}
