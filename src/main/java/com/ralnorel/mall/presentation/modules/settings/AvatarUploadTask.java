/*
 * Starts an avatar upload after cropping. It shows a loading dialog and rebuilds the local image
 * path from the static directory and file name. It then asks the repository for a temporary token,
 * and FederationTokenCallback carries the upload on from there.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;

final class AvatarUploadTask implements Runnable {

    final AvatarUploader uploader;

    AvatarUploadTask(AvatarUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        LoadingDialogUtil.showLoading(uploader.activity, "正在上传头像...");
        // The crop step writes to this same directory and static file name, so the path matches
        // only while AvatarUploader.fileName stays unchanged.
        String path = AvatarUploader.externalDir + "/fenriren/camera/pic/" + AvatarUploader.fileName;
        uploader.repository.getFederationToken(uploader.activity, new FederationTokenCallback(uploader, path));
    }
}
