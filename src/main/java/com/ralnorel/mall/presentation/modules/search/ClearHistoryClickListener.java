/*
 * Connects the adapter's retry callback, which the footer click uses here, to the host's
 * clear-history action.
 */
package com.ralnorel.mall.presentation.modules.search;

import com.ralnorel.mall.presentation.widget.recycleview.OnRetryListener;

final class ClearHistoryClickListener implements OnRetryListener {
    final SearchHistoryFragment fragment;

    ClearHistoryClickListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void retry() {
        // The listener is null once the fragment is detached, and then the click is ignored.
        if (fragment.listener != null) {
            fragment.listener.onClearHistory(fragment.adapter);
        }
    }
}
