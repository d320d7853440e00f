package com.ralnorel.mall.presentation.widget.pulltorefresh;

/**
 * Told how far the content is pulled down (px), while pulling and while it goes back.
 */
public interface OnPullScrollListener {
    void onPullScrolled(int dy);
}
