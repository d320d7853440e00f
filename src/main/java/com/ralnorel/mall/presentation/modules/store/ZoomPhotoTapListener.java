/*
 * Closes the zoom screen when the photo is tapped. It posts the current page position first, then
 * starts the transition helper's exit.
 */
package com.ralnorel.mall.presentation.modules.store;

final class ZoomPhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
    final ZoomImageViewPagerActivity activity;

    ZoomPhotoTapListener(ZoomImageViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoTap(android.view.View view, float x, float y) {
        ZoomImageViewPagerActivity.postCurrentPosition(activity);
        activity.transitionHelper.exit(activity);
    }
}
