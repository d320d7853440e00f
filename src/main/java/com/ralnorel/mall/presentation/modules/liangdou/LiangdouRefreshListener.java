/*
 * Connects the pull-to-refresh layout to LiangdouActivity. A completed pull reloads with refresh
 * set to true, and a pull may start only when RefreshUtils reports that the child view can be
 * pulled down.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import android.view.View;

import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshUtils;

final class LiangdouRefreshListener implements RefreshListener {
    final LiangdouActivity activity;

    LiangdouRefreshListener(LiangdouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.loadData(true);
    }

    @Override
    public final boolean checkCanRefresh(View child) {
        return RefreshUtils.canPullDown(child);
    }
}
