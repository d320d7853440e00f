// Stand-in for the activity-transition library's move data (com.transition.anim.move.TransitionData): how the
// target view was moved and scaled from the thumbnail's place, so the exit can move it back.
package com.transition.anim.move;

import android.animation.TimeInterpolator;
import android.view.View;

public class TransitionData {
    View toView;
    int duration;
    TimeInterpolator interpolator;
    int leftDelta;
    int topDelta;
    float widthScale = 1f;
    float heightScale = 1f;
    boolean measured;
}
