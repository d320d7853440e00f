/*
 * One-shot pre-draw listener that ViewSlideUtils.animateSlideWithOffset registers while the view
 * has no height. On the next pre-draw it unregisters itself if the observer is alive and runs an
 * animated setSlideVisible. That call hides by the full height plus the bottom margin.
 */
package com.ralnorel.mall.presentation.modules.store.util;

import android.view.View;
import android.view.ViewTreeObserver;

final class OffsetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final boolean visible;
    final boolean animated;

    OffsetPreDrawListener(final View view, boolean visible) {
        this.view = view;
        this.visible = visible;
        this.animated = true;
    }

    @Override public boolean onPreDraw() {
        ViewTreeObserver obs1 = view.getViewTreeObserver();
        if (obs1.isAlive()) {
            obs1.removeOnPreDrawListener(this);
        }
        ViewSlideUtils.setSlideVisible(view, visible, animated);
        return true;
    }
}
