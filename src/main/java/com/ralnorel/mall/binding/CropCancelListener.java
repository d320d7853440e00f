/*
 * Handles the crop screen's cancel button by returning RESULT_CANCELED to the caller and closing
 * the crop activity with its exit animation, reaching the activity through the owner callback.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.settings.CropImageActivity;
import com.ralnorel.mall.presentation.modules.settings.CropImageCallback;

public final class CropCancelListener implements View.OnClickListener {
    CropImageCallback owner;

    @Override public final void onClick(View view) {
        CropImageActivity activity = owner.activity;
        
        // The action runs unless the click is both a fast repeat and made while the activity is
        // loading.
        if (!FastClickUtils.isFastDoubleClick() || !activity.loading) {
            activity.setResult(Activity.RESULT_CANCELED);
            ActivityTransitions.finishWithAnimation(activity);
        }
    }
}
