/*
 * Starts an OAuth verification against SHARE_MEDIA.WEIXIN through the presenter activity's
 * shareApi, after first checking that the client is installed.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.presentation.modules.settings.AvatarUploader;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class WxBindClickListener implements View.OnClickListener {

	AvatarUploader presenter;

	@Override
	public final void onClick(View view) {
		AvatarUploader presenter = this.presenter;
		if (!presenter.activity.shareApi.isInstall(presenter.activity, SHARE_MEDIA.WEIXIN)) {
			// If the client is missing, a toast is shown and the method returns before the loading
			// dialog appears. Otherwise the loading dialog is shown before the verify call, and
			// the result goes to the presenter's authListener.
			ToastUtils.showToast(presenter.activity, "微信未安装", 0);
			return;
		}
		LoadingDialogUtil.showLoading(presenter.activity);
		presenter.activity.shareApi.doOauthVerify(presenter.activity, SHARE_MEDIA.WEIXIN, presenter.authListener);
	}

}
