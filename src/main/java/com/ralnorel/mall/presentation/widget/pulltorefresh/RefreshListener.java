package com.ralnorel.mall.presentation.widget.pulltorefresh;

import android.view.View;

/**
 * What a pull-to-refresh layout asks its screen: may a pull start on this content, and refresh now.
 */
public interface RefreshListener {

    /** True when the content is at its top, so a downward pull may start a refresh. */
    boolean checkCanRefresh(View content);

    void onRefresh();
}
