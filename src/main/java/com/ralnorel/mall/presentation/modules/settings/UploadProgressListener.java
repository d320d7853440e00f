/*
 * Receives the upload progress (bytes sent and total) for the avatar request, and changes no state
 * and no UI.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

final class UploadProgressListener implements OSSProgressCallback {

    final AvatarUploader uploader;

    UploadProgressListener(AvatarUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onProgress(Object obj, long currentSize, long totalSize) {
        new StringBuilder("currentSize: ").append(currentSize).append(" totalSize: ").append(totalSize);
    }
}
