/*
 * Slides a view down out of sight by its height plus its bottom margin, or back to translation 0.
 * A single static currentVisible, shared by every view passed in, makes animateSlide and
 * animateSlideWithOffset ignore a request for the state last asked for. While the view has no
 * height, both methods defer the move to a one-shot pre-draw listener that calls setSlideVisible.
 * setSlideVisible moves at once and leaves currentVisible unchanged. Before Honeycomb,
 * clickability is set to match visibility.
 */
package com.ralnorel.mall.presentation.modules.store.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.ralnorel.mall.data.helper.VersionUtils;

public final class ViewSlideUtils {

    private static final Interpolator ACCELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private static boolean lastVisible;
    /**
     * Starts false, so a request to hide is ignored until a request to show has been made.
     */
    private static boolean currentVisible;

    /**
     * Returns zero when the layout params are not margin params, including when they are null.
     */
    private static int getBottomMargin(final View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return (params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0);
    }

    public static void animateSlideWithOffset(final View view, int offset, boolean visible) {
        // An offset of 0 returns before currentVisible is touched.
        if (offset == 0 || currentVisible == visible) {
            return;
        }
        currentVisible = visible;

        int startTranslation;
        // On the deferred path currentVisible is already updated, and the listener hides by the
        // full height plus margin without the offset. If the observer is dead, the code falls
        // through using height 0.
        if ((startTranslation = view.getHeight()) == 0) { // this view has no height
            final ViewTreeObserver obs = view.getViewTreeObserver();
            if (obs.isAlive()) {
                OffsetPreDrawListener listener = new OffsetPreDrawListener(view, visible);
                obs.addOnPreDrawListener(listener);
                return;
            }
        }
        // The hidden position leaves offset pixels on screen: height 120, margin 8 and offset 40
        // give a translation of 88.
        final int finalTranslation = visible ? 0
                : (startTranslation + getBottomMargin(view)) - offset;

        view.animate().setInterpolator(ACCELERATE_INTERPOLATOR).translationY(finalTranslation);
        if (!VersionUtils.isHoneycombOrLater()) {
            view.setClickable(visible);
        }
    }

    public static void animateSlide(final View view, boolean visible) {
        if (currentVisible == visible) {
            return;
        }
        currentVisible = visible;

        int startTranslation;
        if ((startTranslation = view.getHeight()) == 0) {
            final ViewTreeObserver obs = view.getViewTreeObserver();
            if (obs.isAlive()) {
                SlidePreDrawListener listener = new SlidePreDrawListener(view, visible);
                obs.addOnPreDrawListener(listener);
                return;
            }
        }
        final int finalTranslation = visible ? 0
                : startTranslation + getBottomMargin(view);
        view.animate().setInterpolator(ACCELERATE_INTERPOLATOR).translationY(finalTranslation);
        if (!VersionUtils.isHoneycombOrLater()) {
            view.setClickable(visible);
        }
    }

    public static void setSlideVisible(final View view, boolean visible, boolean animated) {
        lastVisible = visible;
        int height = view.getHeight();
        // A height of 0 hides the view by the bottom margin alone.
        int translationY = visible ? 0 : height + getBottomMargin(view);
        if (animated) {
            view.animate().setInterpolator(ACCELERATE_INTERPOLATOR).translationY(translationY);
        } else {
            float translation = translationY;
            // Without animation, the translation goes through the nineoldandroids proxy when it
            // reports NEEDS_PROXY, and is set directly on the view otherwise.
            if (com.nineoldandroids.view.animation.AnimatorProxy.NEEDS_PROXY) {
                com.nineoldandroids.view.animation.AnimatorProxy.wrap(view).setTranslationY(translation);
            } else {
                view.setTranslationY(translation);
            }
        }
        if (!VersionUtils.isHoneycombOrLater()) {
            view.setClickable(visible);
        }
    }
}
