/*
 * Supplies the banner widget with a holder factory: each call to createHolder returns a new
 * BannerImageHolder, and the BannerViewHolder passed in is kept in a field.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

final class BannerHolderCreator implements CBViewHolderCreator {
    final BannerViewHolder holder;

    BannerHolderCreator(BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object createHolder() {
        return new BannerImageHolder();
    }
}
