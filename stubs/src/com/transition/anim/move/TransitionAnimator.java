// Stand-in for the activity-transition library's animator (com.transition.anim.move.TransitionAnimator): the enter
// animation grows the target view from the launching thumbnail's place and size (bundle keys
// "<package>.left/.top/.width/.height/.imageFilePath" written by the launcher) to its own; the exit runs it back.
package com.transition.anim.move;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Reads the thumbnail's saved place and size from the extras. On the target view's first pre-draw,
 * it stores the view's offset and scale against that thumbnail, and, unless the screen is being
 * restored, grows the view from there to its own place. Example: a 200-wide thumbnail over a
 * 400-wide view gives widthScale 0.5. On exit those values run backwards before the activity
 * finishes; with null or unmeasured data, such as extras without a left key, it finishes at once.
 */
public final class TransitionAnimator {
    private TransitionAnimator() {
    }

    public static TransitionData start(Context context, final View toView, Bundle extras, Bundle savedInstanceState,
                                       int duration, TimeInterpolator interpolator) {
        final TransitionData data = new TransitionData();
        data.toView = toView;
        data.duration = duration;
        data.interpolator = interpolator;
        String prefix = context.getPackageName();
        if (extras == null || !extras.containsKey(prefix + ".left")) {
            return data;
        }
        final int left = extras.getInt(prefix + ".left");
        final int top = extras.getInt(prefix + ".top");
        final int width = extras.getInt(prefix + ".width");
        final int height = extras.getInt(prefix + ".height");
        String imageFilePath = extras.getString(prefix + ".imageFilePath");
        if (imageFilePath != null && toView instanceof ImageView) {
            ((ImageView) toView).setImageBitmap(BitmapFactory.decodeFile(imageFilePath));
        }
        // A restored screen is shown in place: the enter animation belongs to the first start only.
        final boolean animate = savedInstanceState == null;
        toView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                toView.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] location = new int[2];
                toView.getLocationOnScreen(location);
                data.leftDelta = left - location[0];
                data.topDelta = top - location[1];
                data.widthScale = toView.getWidth() > 0 ? (float) width / toView.getWidth() : 1f;
                data.heightScale = toView.getHeight() > 0 ? (float) height / toView.getHeight() : 1f;
                data.measured = true;
                if (animate) {
                    toView.setPivotX(0);
                    toView.setPivotY(0);
                    toView.setScaleX(data.widthScale);
                    toView.setScaleY(data.heightScale);
                    toView.setTranslationX(data.leftDelta);
                    toView.setTranslationY(data.topDelta);
                    toView.animate().setDuration(data.duration).setInterpolator(data.interpolator)
                            .scaleX(1).scaleY(1).translationX(0).translationY(0);
                }
                return true;
            }
        });
        return data;
    }

    /** Moves the view back to the thumbnail's place, then finishes the activity without a window animation. */
    public static void exit(final Activity activity, TransitionData data) {
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        };
        if (data == null || !data.measured) {
            finish.run();
            return;
        }
        View view = data.toView;
        view.setPivotX(0);
        view.setPivotY(0);
        view.animate().setDuration(data.duration).setInterpolator(data.interpolator)
                .scaleX(data.widthScale).scaleY(data.heightScale)
                .translationX(data.leftDelta).translationY(data.topDelta)
                .withEndAction(finish);
    }
}
