package com.ralnorel.mall.data.nav;

import android.app.Activity;
import android.content.Intent;

public final class ActivityTransitions {
    /**
     * overridePendingTransition must come right after startActivity or finish to apply to that
     * transition.
     */
    public static void startWithAnimation(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(2131034139, 2131034141);
    }

    public static void finishWithAnimation(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(2131034138, 2131034140);
    }
}
