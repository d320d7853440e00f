// Stand-in for the activity-transition library's exit (com.transition.anim.ExitTransition): plays the enter
// transition backwards, then finishes the activity.
package com.transition.anim;

import android.app.Activity;

import com.transition.anim.move.TransitionAnimator;
import com.transition.anim.move.TransitionData;

public class ExitTransition {
    private final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    public void exit(Activity activity) {
        finishWithAnimation(activity);
    }

    public void finishWithAnimation(Activity activity) {
        TransitionAnimator.exit(activity, data);
    }
}
