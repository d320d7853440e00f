/*
 * Click handler for the retry control shown after a failed detail load; it reloads the detail list
 * from page 1 through the callback's activity.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import android.view.View;

final class LiangdouDetailRetryClickListener implements View.OnClickListener {
    final LiangdouDetailLoadCallback callback;

    LiangdouDetailRetryClickListener(LiangdouDetailLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.callback.activity.loadData(false);
    }
}
