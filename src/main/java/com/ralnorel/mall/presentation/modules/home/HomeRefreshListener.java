/*
 * Pull-to-refresh hooks for the home list. A refresh reloads from page 1 and hides the banner
 * placeholder, and a pull starts only when the content can still be pulled down.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.view.View;

import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshUtils;

final class HomeRefreshListener implements RefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The request is asynchronous, so the placeholder is hidden right away while the reload
        // runs.
        fragment.loadData(false, true);
        // onPullScrolled shows it again when the content reappears.
        fragment.adapter.placeholderVisibility = View.GONE;
        fragment.adapter.notifyItemChanged(0);
    }

    @Override
    public final boolean checkCanRefresh(View content) {
        // Whether a pull may start is delegated to RefreshUtils.canPullDown for the content view.
        return RefreshUtils.canPullDown(content);
    }
}
