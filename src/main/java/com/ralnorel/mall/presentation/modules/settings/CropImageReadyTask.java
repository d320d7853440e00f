/*
 * Runs on the main thread after the delay set in CropImageActivity.onCreate. It shows the decoded
 * bitmap, clears the loading flag and closes the dialog that onCreate opened.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;

final class CropImageReadyTask implements Runnable {

    final CropImageActivity activity;

    CropImageReadyTask(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.clipImageLayout.setBitmap(activity.croppedBitmap);
        activity.loading = false;
        LoadingDialogUtil.dismissLoading();
    }
}
