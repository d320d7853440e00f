/*
 * Events from the history list that the host Activity handles.
 */
package com.ralnorel.mall.presentation.modules.search;

public interface SearchHistoryListener {
    void onKeywordSelected(String item);

    void onClearHistory(SearchHistoryAdapter adapter);
}
