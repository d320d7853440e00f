// Stand-in for the activity-transition library's builder (com.transition.anim.TransitionBuilder, a renamed copy of
// "pre-lollipop activity transition"): the settings of an enter transition, read from the launching intent.
package com.transition.anim;

import android.content.Intent;
import android.view.View;
import android.view.animation.Interpolator;

public class TransitionBuilder {
    public Intent intent;
    public View toView;
    public int duration = 1000;
    public Interpolator interpolator;

    public TransitionBuilder(Intent intent) {
        this.intent = intent;
    }
}
