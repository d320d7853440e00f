/*
 * Submits the search typed in SearchActivity. It ignores empty input, records a new keyword at the
 * front of the stored history, and opens the product results screen.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.view.View;

import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.presentation.modules.store.SearchProductResultActivity;

final class SearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (StringUtils.isEmptyText(activity.binding.searchTitleBinding.searchInput.getText()) || StringUtils.isEmpty(activity.binding.searchTitleBinding.searchInput.getText().toString())) {
            return;
        }
        // The text is trimmed before comparison, so "  a " and "a" count as the same keyword.
        String log = activity.binding.searchTitleBinding.searchInput.getText().toString().trim();
        // Resubmitting the current keyword does nothing, because the Activity is finished whenever
        // a search goes through.
        if (!activity.keyword.equals(log)) {
            activity.keyword = log;
            // loadHistory may trim the stored list to 20 entries before this check. Duplicates are
            // not added again. For example, stored "b^-^" plus new "a" becomes "a^-^b^-^".
            if (!activity.loadHistory().contains(activity.keyword)) {
                SearchActivity current = activity;
                String keyword = activity.keyword;
                log = keyword + "^-^" + PrefsUtils.getString2(current, current.historyKey, "");
                PrefsUtils.putString(current, current.historyKey, log);
            }
            // The keyword goes in as the "goods_name" extra on the reused launch intent, which is
            // redirected to SearchProductResultActivity.
            activity.intent.putExtra("goods_name", activity.keyword);
            activity.intent.setClass(activity, SearchProductResultActivity.class);
            activity.startActivity(activity.intent);
            activity.finish();
        }
    }
}
