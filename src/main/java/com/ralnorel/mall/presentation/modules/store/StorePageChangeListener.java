/*
 * Highlights the tab matching the selected pager page. resetTabs clears both tabs first, then page
 * 0 gets the selected shop icon and orange title on the all tab, and any other page gets the same
 * treatment on the promotion tab.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.support.v4.view.ViewPager;

import com.ralnorel.mall.R;

final class StorePageChangeListener implements ViewPager.OnPageChangeListener {
    final StoreListFragment fragment;

    StorePageChangeListener(StoreListFragment f) {
        this.fragment = f;
    }

    /**
     * Scroll progress is ignored; only a selected page changes the tab look.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.resetTabs();
        if (position == 0) {
            fragment.binding.mainCoordinatorLayout.allTabIcon.setImageResource(R.drawable.title_shop_selected);
            fragment.binding.mainCoordinatorLayout.allTabTitleView.setTextColor(fragment.getResources().getColor(R.color.colorOrangeMain));
        } else {
            fragment.binding.mainCoordinatorLayout.promotionTabIcon.setImageResource(R.drawable.title_product_selected);
            fragment.binding.mainCoordinatorLayout.promotionTabTitleView.setTextColor(fragment.getResources().getColor(R.color.colorOrangeMain));
        }
    }
}
