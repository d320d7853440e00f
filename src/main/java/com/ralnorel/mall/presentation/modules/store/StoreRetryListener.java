/*
 * Retry listener holding a StoreBaseActivity; its onRetry has no body, so a retry changes nothing
 * on the page.
 */
package com.ralnorel.mall.presentation.modules.store;

import com.ralnorel.mall.presentation.base.OnRetryListener;

final class StoreRetryListener implements OnRetryListener{
    final StoreBaseActivity activity;

    StoreRetryListener(StoreBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
    }
}
