// Stand-in for ConvenientBanner's OnItemClickListener (com.bigkoo.convenientbanner.listener): told which page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position is the index of the tapped page's item in the list given to setPages. */
    void onBannerClick(int position);
}
