/*
 * On each click, opens search with the argument platform_items from the held activity, unless
 * FastClickUtils reports a fast double click.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.presentation.modules.home.ActivityHolder;

public final class PlatformItemsClickListener implements View.OnClickListener {
    /**
     * Set by HomeFragmentBinding before the listener is attached.
     */
    ActivityHolder Item;

    @Override
    public final void onClick(View view) {
        ActivityHolder activityHolder = this.Item;
        if (FastClickUtils.isFastDoubleClick()) return;
        Navigator.openSearch("platform_items", null, activityHolder.activity);
    }
}
