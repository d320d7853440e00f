/*
 * Wraps startActivity and finish with slide animations: forward moves come in from the right and
 * backward moves from the left. overridePendingTransition follows each call, so it applies to that
 * transition.
 */
package com.ralnorel.mall.data.nav;

import android.app.Activity;
import android.content.Intent;
import com.ralnorel.mall.R;

public final class ActivityTransitions {
    public static void startWithAnimation(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public static void finishWithAnimation(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
