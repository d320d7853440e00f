/*
 * Handles the buttons of the forced-update dialog that AppActionImpl.checkPatchVersion opens.
 * Confirm reads the network state: "disconnect" shows a toast and leaves the dialog open, while
 * any other state closes it and passes the download URL to showForcedUpdate. Cancel closes the
 * dialog and calls finishAll on the ActivityStack instead of continuing the launch.
 */
package com.ralnorel.mall.domain;

import android.app.Dialog;
import android.widget.Toast;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.NetworkUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.model.InitModel;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;

/**
 * Handles the buttons of the forced update dialog
 * @see com.ralnorel.mall.domain.AppAction
 * */
final class ForceUpdateDialogCallback implements DialogCallback {

	final AppActionImpl appAction;
	final UpdateListener listener;
	final InitModel initModel;

	ForceUpdateDialogCallback(AppActionImpl appAction, UpdateListener listener, InitModel initModel) {
		this.appAction = appAction;
		this.listener = listener;
		this.initModel = initModel;
	}

	@Override
	public void onConfirm(Dialog dialog) {
		String status = NetworkUtils.getNetworkState(appAction.context);
		if ("disconnect".equals(status)) {
			ToastUtils.showToast(appAction.context,"网络异常，请检查网络是否畅通！",Toast.LENGTH_SHORT);
		} else {
			dialog.dismiss();
			listener.showForcedUpdate(initModel.down_url);
		}
	}

	@Override
	public void onCancel(Dialog dialog) {
		dialog.dismiss();

		ActivityStack.getInstance().finishAll();
	}
}
