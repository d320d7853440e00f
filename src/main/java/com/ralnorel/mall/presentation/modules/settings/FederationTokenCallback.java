/*
 * Receives the temporary credentials requested by AvatarUploadTask and starts the asynchronous
 * upload of the local file. It wires a progress listener and a completion callback onto the
 * request. On failure it closes the loading dialog and shows the error. A new client is built for
 * each upload from the returned key id, secret and security token.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.FederationToken;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;

final class FederationTokenCallback implements ResultCallback {

    final String path;
    final AvatarUploader uploader;

    FederationTokenCallback(AvatarUploader uploader, String path) {
        this.uploader = uploader;
        this.path = path;
    }

    @Override
    public final void onSuccess(Object obj) {
        FederationToken federationToken = (FederationToken) obj;
        // Temporary STS credentials, so the upload uses no long-lived key on the device.
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(federationToken.AccessKeyId, federationToken.AccessKeySecret, federationToken.SecurityToken);
        OSSClient client = new OSSClient(uploader.activity.getApplicationContext(), AppConfig.ossEndpoint, provider);
        // The object key comes from the token for the same static file name that the final URL is
        // later built from.
        PutObjectRequest request = new PutObjectRequest(AppConfig.ossBucket, federationToken.getServicePath(AvatarUploader.fileName), path);
        request.setProgressCallback(new UploadProgressListener(uploader));
        // The returned task is stored so the account screen can cancel it when it is destroyed.
        uploader.uploadTask = client.asyncPutObject(request, new UploadCompletedCallback(uploader, federationToken));
    }

    @Override
    public final void onFailure(String errorMsg) {
        // Closes the dialog that AvatarUploadTask opened.
        LoadingDialogUtil.dismissLoading();
        ToastUtils.showToast(uploader.activity, errorMsg, 0);
    }
}
