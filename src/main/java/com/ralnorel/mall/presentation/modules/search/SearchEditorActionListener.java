/*
 * Makes the keyboard's search action submit the query through the same path as the cancel text
 * click.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.binding.searchTitleBinding.cancelText.performClick();
            // Returning true consumes the search action. Other actions return false, so default
            // handling applies.
            return true;
        }
        return false;
    }
}
