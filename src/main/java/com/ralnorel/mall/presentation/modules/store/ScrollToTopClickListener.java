/*
 * Jumps the product list straight to its first row without animation. The check reads the last
 * response's lists rather than the adapter rows, so it acts only after a page with items has
 * arrived.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.view.View;

import com.ralnorel.mall.data.helper.ListUtils;

final class ScrollToTopClickListener implements View.OnClickListener {
    final StoreProductListFragment fragment;

    ScrollToTopClickListener(StoreProductListFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        if (!ListUtils.isEmpty(fragment.listData.lists))
            fragment.binding.productRecyclerView.scrollToPosition(0);
    }
}
