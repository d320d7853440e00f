/*
 * Pages through a caller-supplied list of ImageViews. The view for a position is added to the
 * pager when the page is created and removed when it is destroyed. The ImageView itself serves as
 * the page key, so isViewFromObject is a plain identity check.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {

    private List<ImageView> images;

    public BannerPagerAdapter(@NonNull List<ImageView> list) {
        // Keeps the caller's list itself, not a copy, so getCount and the pages follow later
        // changes to that list.
        images = list;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "title";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
