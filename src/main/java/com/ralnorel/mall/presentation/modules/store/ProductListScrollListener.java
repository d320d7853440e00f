/*
 * Updates the back-to-top control as the product list scrolls. It shows the control once the list
 * is deep enough and slides it by scroll direction, using the app bar offset for store lists
 * without a keyword.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.presentation.modules.store.util.ViewSlideUtils;

final class ProductListScrollListener extends RecyclerView.OnScrollListener {
    final StoreProductListFragment fragment;

    ProductListScrollListener(StoreProductListFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Visible once the last visible adapter position reaches 15: at position 14 it is hidden,
        // and at 15 it is shown.
        fragment.binding.backToTopLayout.setVisibility(fragment.layoutManager.findLastVisibleItemPosition() >= 15 ? View.VISIBLE : View.GONE); //top button

        // The offset slide is used only when scCode is non-empty and goodsName is empty; it passes
        // the app bar offset saved by onOffsetChanged.
        if (!StringUtils.isEmpty(fragment.scCode) && (StringUtils.isEmpty(fragment.goodsName) || StringUtils.isEmpty(fragment.scCode))) {
            // dy > 0 (moving toward later items) passes true, while an upward or zero scroll
            // passes false.
            if (dy > 0) {
                ViewSlideUtils.animateSlideWithOffset(fragment.binding.backToTopLayout, fragment.scrollOffset, true);
            } else {
                ViewSlideUtils.animateSlideWithOffset(fragment.binding.backToTopLayout, fragment.scrollOffset, false);
            }
        } else {
            if (dy > 0) {
                ViewSlideUtils.animateSlide(fragment.binding.backToTopLayout, true);
            } else {
                ViewSlideUtils.animateSlide(fragment.binding.backToTopLayout, false);
            }
        }
    }
}
