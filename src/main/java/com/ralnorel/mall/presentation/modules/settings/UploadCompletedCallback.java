/*
 * Receives the outcome of the asynchronous avatar upload. On failure it closes the dialog and
 * shows a toast on the main thread, printing any client-side exception. On success it builds the
 * public URL of the uploaded file and, on the main thread, asks the repository to store it, and
 * HeadImageSaveCallback finishes the flow.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.FederationToken;

import java.io.File;

final class UploadCompletedCallback implements OSSCompletedCallback {

    final AvatarUploader uploader;
    final FederationToken token;

    UploadCompletedCallback(AvatarUploader uploader, FederationToken token) {
        this.uploader = uploader;
        this.token = token;
    }

    @Override
    public final void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // OSS calls back on a worker thread; the dialog and the toast belong to the main thread.
        uploader.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismissLoading();
                ToastUtils.showToast(uploader.activity, "头像上传失败，稍后再试", 0);
            }
        });
        // Either exception may be null, depending on whether the request failed locally or at the
        // service.
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.getErrorCode();
            serviceException.getRequestId();
            serviceException.getHostId();
            serviceException.getRawMessage();
        }
    }

    @Override
    public final void onSuccess(OSSRequest request, OSSResult result) {
        final String url = "http://" + token.Domain + File.separator + token.StorePath + File.separator + AvatarUploader.fileName;
        // The loading dialog stays open until HeadImageSaveCallback closes it.
        uploader.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                uploader.repository.updateHeadImage(uploader.activity, url, new HeadImageSaveCallback(uploader, url));
            }
        });
    }
}
