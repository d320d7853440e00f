/*
 * Closes the zoom screen on a view tap with the same two steps as ZoomPhotoTapListener: post the
 * current position, then start the exit transition.
 */
package com.ralnorel.mall.presentation.modules.store;

final class ZoomPhotoViewListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final ZoomImageViewPagerActivity activity;

    ZoomPhotoViewListener(ZoomImageViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewTap(android.view.View view, float x, float y) {
        ZoomImageViewPagerActivity.postCurrentPosition(activity);
        activity.transitionHelper.exit(activity);
    }
}
