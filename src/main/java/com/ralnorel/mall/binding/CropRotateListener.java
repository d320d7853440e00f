/*
 * Rotates the image being cropped by 90 degrees on each click and swaps the rotated bitmap into
 * the clip layout, with the activity's loading flag raised while it works.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.BitmapUtil;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.settings.CropImageActivity;
import com.ralnorel.mall.presentation.modules.settings.CropImageCallback;

public final class CropRotateListener implements View.OnClickListener {
    CropImageCallback owner;

    @Override public final void onClick(View view) {
        CropImageActivity activity = owner.activity;
        
        if (!FastClickUtils.isFastDoubleClick() || !activity.loading) {
            activity.loading = true;
            // The rotation reads croppedBitmap before the view's old source bitmap is recycled.
            // Four clicks bring the image back to where it started.
            activity.croppedBitmap = BitmapUtil.rotateBitmap(90, activity.croppedBitmap);
            activity.binding.clipImageLayout.sourceBitmap.recycle();
            activity.binding.clipImageLayout.setBitmap(activity.croppedBitmap);
            activity.loading = false;
        }
    }
}
