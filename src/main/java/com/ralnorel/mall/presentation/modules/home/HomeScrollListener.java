/*
 * Fades the home spacer in as the list scrolls, but only when the model has banners. The scroll
 * distance accumulates in the fragment's scrollOffset.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

import com.ralnorel.mall.data.helper.DensityUtil;
import com.ralnorel.mall.presentation.base.AppConfig;

final class HomeScrollListener extends OnScrollListener {
    final HomeFragment fragment;

    HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.homeInfos != null && fragment.homeInfos.active.size() > 0) {
            fragment.scrollOffset += dy;
            // Progress is the scrolled distance over two fifths of the screen width minus 48dp;
            // for example, a width of 1080 px at density 3 gives 432 - 144 = 288 px, so an offset
            // of 144 gives 0.5.
            float percent = fragment.scrollOffset / (AppConfig.screenWidth * 2.0f / 5.0f - DensityUtil.dp2px(fragment.getContext(), 48.0f));
            // Overshooting is clamped to 1 only while the spacer is not yet opaque, so a fast
            // fling still ends fully opaque.
            if (percent > 1.0f && fragment.binding.spacer.getAlpha() < 1.0f) {
                percent = 1.0f;
            }
            // Negative progress or values above 1 once the spacer is opaque are ignored, and the
            // last alpha stays.
            if (percent >= 0.0f && percent <= 1.0f) {
                fragment.binding.spacer.setAlpha(percent);
            }
        }
    }
}
