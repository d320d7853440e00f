/*
 * Closes the search screen with the app's exit animation when the back area is tapped.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;

final class SearchBackClickListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTransitions.finishWithAnimation(activity);
    }
}
