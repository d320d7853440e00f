/*
 * Forwards a clicked item to StoreBaseActivity.showProductList with the held activity, and drops
 * any click that FastClickUtils reports as a fast double click.
 */
package com.ralnorel.mall.presentation.modules.store;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

final class StoreImageClickHandler implements OnItemClickListener {
    final StoreBaseActivity activity;

    StoreImageClickHandler(StoreBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Object object) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        StoreBaseActivity.showProductList(activity, object);
    }
}
