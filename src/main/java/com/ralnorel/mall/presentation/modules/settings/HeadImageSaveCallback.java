/*
 * Handles the server's reply to saving the new avatar URL. On success it updates the local model
 * and reloads the image. In both cases it closes the upload's loading dialog.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.ResultCallback;

final class HeadImageSaveCallback implements ResultCallback {

    final AvatarUploader uploader;
    final String url;

    HeadImageSaveCallback(AvatarUploader uploader, String url) {
        this.uploader = uploader;
        this.url = url;
    }

    @Override
    public final void onSuccess(Object obj) {
        // This relies on personalModel having been set by PersonalLoadCallback, and it must be set
        // before loadAvatar reads it.
        uploader.activity.personalModel.headimgurl = url;
        uploader.activity.loadAvatar();
        LoadingDialogUtil.dismissLoading();
    }

    @Override
    public final void onFailure(String errorMsg) {
        // The model keeps its old URL, so the avatar shown does not change.
        LoadingDialogUtil.dismissLoading();
    }
}
