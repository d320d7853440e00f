/*
 * Retry hook given to the detail adapter; on retry it reloads the detail list from the first page.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import com.ralnorel.mall.presentation.base.OnRetryListener;

final class LiangdouDetailRetryListener implements OnRetryListener {
    final LiangdouDetailActivity activity;
    LiangdouDetailRetryListener(LiangdouDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        this.activity.loadData(false);
    }
}
