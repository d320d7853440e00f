/*
 * Retry action for the offline dialog shown at creation; tapping it makes the first attempt to
 * load the activity's url.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.view.View;

final class RetryListener implements View.OnClickListener {
    final BaseWebViewActivity activity;

    RetryListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.webView.loadUrl(activity.url);
    }

}
