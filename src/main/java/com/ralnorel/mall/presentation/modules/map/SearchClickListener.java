/*
 * Starts a place search from the text in the map screen's search box. Empty input is ignored;
 * otherwise the keyboard is hidden and the trimmed text is passed to MapActivity.searchPoi.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.ralnorel.mall.data.helper.SoftInputUtils;
import com.ralnorel.mall.data.helper.StringUtils;

final class SearchClickListener implements View.OnClickListener {
    final MapActivity activity;

    SearchClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Editable editable = activity.binding.searchTitleBinding.searchInput.getText();
        // Both checks must pass before anything happens, and surviving input is trimmed below, so
        // surrounding spaces never reach searchPoi.
        if (TextUtils.isEmpty(editable) || StringUtils.isEmpty((CharSequence) editable.toString())) {
            return;
        }
        SoftInputUtils.hideKeyboard(activity.binding.searchTitleBinding.searchInput);
        String searchValue = editable.toString().trim();
        activity.searchPoi(searchValue);
    }
}
