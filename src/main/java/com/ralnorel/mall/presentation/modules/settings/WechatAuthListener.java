/*
 * Receives the outcome of WeChat authorization. On cancel or error it shows a toast and closes the
 * dialog. On completion it closes the dialog and, when data came back, sends the "unionid" value
 * to the repository for binding, and WechatBindCallback handles the reply.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.widget.Toast;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

final class WechatAuthListener implements UMAuthListener {

    final AvatarUploader uploader;

    WechatAuthListener(AvatarUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onCancel(SHARE_MEDIA share_MEDIA, int i1) {
        Toast.makeText(uploader.activity, "取消授权", Toast.LENGTH_SHORT).show();
        LoadingDialogUtil.dismissLoading();
    }

    @Override
    public final void onComplete(SHARE_MEDIA share_MEDIA, int i1, Map< String, String> map) {
        LoadingDialogUtil.dismissLoading();
        // A null map ends the flow here with no message.
        if (map != null) {
            // This is null when the key is absent, and it is passed on as is.
            String uid = map.get("unionid");
            uploader.repository.bindWechat(uploader.activity, uid, new WechatBindCallback(uploader));
        }
    }

    @Override
    public final void onError(SHARE_MEDIA share_MEDIA, int i1, Throwable throwable) {
        Toast.makeText(uploader.activity, "授权失败", Toast.LENGTH_SHORT).show();
        LoadingDialogUtil.dismissLoading();
    }
}
