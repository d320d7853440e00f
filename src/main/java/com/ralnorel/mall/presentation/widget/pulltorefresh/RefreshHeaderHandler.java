package com.ralnorel.mall.presentation.widget.pulltorefresh;

/**
 * A refresh header that follows the pull: its offset, the refresh start and its end.
 */
public interface RefreshHeaderHandler {

    /** The content is pulled down by offset px; past releaseOffset a release refreshes. */
    void onPull(int offset, int releaseOffset);

    void onRefreshBegin();

    void onRefreshComplete();
}
