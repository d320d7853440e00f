package com.ralnorel.mall.presentation.widget.pulltorefresh;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Pull-to-refresh checks on the content view.
 */
public final class RefreshUtils {

    /** True when the view cannot scroll further up, so a downward pull may start. */
    public static boolean canPullDown(View view) {
        return view != null && !ViewCompat.canScrollVertically(view, -1);
    }
}
