/*
 * Supplies the views that GuideActivity built in pages to the ViewPager, using each View itself as
 * the page key object. Positions index straight into that list, so the page count and items change
 * only when the list changes.
 */
package com.ralnorel.mall.presentation.modules.guide;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class GuidePagerAdapter extends PagerAdapter {

    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position,
                                  Object object) {
        // Removes the same View instance that instantiateItem added for this position.
        container.removeView(activity.pages.get(position));
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "title";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pages.get(position));
        // The returned object is the View itself, which isViewFromObject matches by identity.
        return activity.pages.get(position);
    }

    @Override
    public final int getCount() {
        return activity.pages.size();
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public final int getItemPosition(Object object) {
        // The default answer keeps existing pages in place on notifyDataSetChanged.
        return super.getItemPosition(object);
    }
}
