/*
 * Title-bar back click handler: every tap passes the activity given at construction to
 * ActivityTransitions.finishWithAnimation.
 */
package com.ralnorel.mall.presentation.widget;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.nav.ActivityTransitions;

/**
 * Title bar back button: closes the activity.
 */
public final class BackClickListener implements View.OnClickListener {
    final TitleBar titleBar;
    final Activity activity;

    public BackClickListener(TitleBar titleBar, Activity activity) {
        this.titleBar = titleBar;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityTransitions.finishWithAnimation(activity);
    }
}
