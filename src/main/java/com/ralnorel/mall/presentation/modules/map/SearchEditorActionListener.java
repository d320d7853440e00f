/*
 * Handles the keyboard's search action in the map screen by calling performClick on cancelText. It
 * returns true only for that action, so any other editor action is left unconsumed for the default
 * handling.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final MapActivity activity;

    SearchEditorActionListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent) {
        boolean flag = false;
        // The keyboard's search key triggers the search button
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.binding.searchTitleBinding.cancelText.performClick();
            flag = true;
        }
        return flag;
    }
}
