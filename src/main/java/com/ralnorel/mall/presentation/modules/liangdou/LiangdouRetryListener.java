/*
 * Retry hook passed to the summary adapter; on retry it reloads through the activity that owns the
 * callback.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import com.ralnorel.mall.presentation.base.OnRetryListener;

final class LiangdouRetryListener implements OnRetryListener {
    final LiangdouLoadCallback callback;

    LiangdouRetryListener(LiangdouLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRetry() {
        this.callback.activity.loadData(false);
    }
}
