/*
 * Shows the update dialog's buttons: confirm checks connectivity first, cancel only closes the
 * dialog.
 */
package com.ralnorel.mall.domain;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.NetworkUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.model.InitModel;

final class UpdateDialogCallback implements DialogCallback {
	
	final InitModel model;
	final CheckUpdateCallback owner;
	
	UpdateDialogCallback(CheckUpdateCallback owner, InitModel model) {
		this.owner = owner;
		this.model = model;
	}

	@Override
	public final void onConfirm(Dialog paramDialog)
	{
		// When the network state is "disconnected", the dialog stays open and a network-error
		// toast is shown. Otherwise the dialog closes and the owner's listener receives the
		// download URL from the model.
		if ("disconnect".equals(NetworkUtils.getNetworkState(owner.appAction.context)))
		{
			ToastUtils.showToast(owner.appAction.context, "网络异常，请检查网络是否畅通！", 0);
			return;
		}
		paramDialog.dismiss();
		owner.listener.showOptionalUpdate(model.down_url);
	}

	@Override
	public final void onCancel(Dialog paramDialog) {
		paramDialog.dismiss();
	}
}
