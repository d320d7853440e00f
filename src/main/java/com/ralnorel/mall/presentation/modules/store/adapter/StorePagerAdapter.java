/*
 * Supplies the two store tabs as product-list fragments, both filtered by the same keyword:
 * position 1 shows promotions and every other position shows all products. Titles and the page
 * count come from TabTitles.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralnorel.mall.presentation.modules.store.StoreProductListFragment;
import com.ralnorel.mall.presentation.modules.store.constant.TabTitles;

/**
 * 显示全部、促销两个页面的适配器
 */
public final class StorePagerAdapter extends FragmentStatePagerAdapter {
    private String keyword;

    public StorePagerAdapter(FragmentManager fragmentManager, String key) {
        super(fragmentManager);
        keyword = key;
    }

    @Override public final int getCount() {
        // The count follows the title array, but getItem maps only position 1 to promotions.
        return TabTitles.titles.length;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 1:
                return StoreProductListFragment.newInstanceForStatus("promotion", keyword);
            default:
                return StoreProductListFragment.newInstanceForStatus("all", keyword);
        }
    }

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate its fragments on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override public final CharSequence getPageTitle(int position) {
        return TabTitles.titles[position];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object object;

        // Any position other than 1 is passed to the base class as 0, matching getItem's default.
        switch (position) {
            case 1:
                object = super.instantiateItem(container, 1);
                break;
            default:
                object = super.instantiateItem(container, 0);
                break;
        }
        return object;
    }
}
