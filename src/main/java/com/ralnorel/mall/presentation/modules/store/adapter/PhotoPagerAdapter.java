/*
 * Pages over a list of ready-made PhotoView instances, using each view as its own page key.
 * instantiateItem adds the view at the position to the container and returns it, isViewFromObject
 * matches by identity, and destroyItem removes the same view. The list is kept by reference, so
 * any change to it must be followed by a notify call on the adapter.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public final class PhotoPagerAdapter extends PagerAdapter {

    private List<PhotoView> photos;

    public PhotoPagerAdapter(@NonNull  List<PhotoView> photos) {
        this.photos = photos;
    }

    @Override public int getCount() {
        return photos.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        container.addView(photos.get(position));
        return photos.get(position);
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(photos.get(position));
    }

    @Override public int getItemPosition(Object object) {
        // The inherited default reports POSITION_UNCHANGED, so notifyDataSetChanged does not
        // recreate pages already built.
        return super.getItemPosition(object);
    }

    @Override public CharSequence getPageTitle(int position) {
        return "title";
    }
}
