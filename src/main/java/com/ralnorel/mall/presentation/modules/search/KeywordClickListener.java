/*
 * Forwards a tapped history row to the host Activity as the chosen keyword.
 */
package com.ralnorel.mall.presentation.modules.search;

import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

final class KeywordClickListener implements OnItemClickListener {
    final SearchHistoryFragment fragment;

    KeywordClickListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Object item) {
        if (fragment.listener != null) {
            // Items are cast to String because the adapter holds a list of keywords.
            fragment.listener.onKeywordSelected((String) item);
        }
    }
}
