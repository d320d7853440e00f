/*
 * Wraps an Activity so that HomeFragment can pass it to its binding as the presenter.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
