/*
 * Click handler for the retry control shown after a failed summary load; it runs loadData(false),
 * which shows the loading dialog again.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import android.view.View;

final class LiangdouRetryClickListener implements View.OnClickListener {
    final LiangdouLoadCallback callback;

    LiangdouRetryClickListener(LiangdouLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.callback.activity.loadData(false);
    }
}
