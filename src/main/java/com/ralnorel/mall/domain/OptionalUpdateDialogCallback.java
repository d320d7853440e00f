/*
 * Handles the buttons of the optional-update dialog that AppActionImpl.checkPatchVersion opens.
 * Confirm reads the activity's network state: "disconnect" shows a toast and keeps the dialog
 * open, otherwise it closes and the download URL goes to showOptionalUpdate. Cancel closes the
 * dialog and continues through Navigator.navigateOnLaunch, so skipping the update still lets the
 * app proceed.
 */
package com.ralnorel.mall.domain;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.NetworkUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.data.model.InitModel;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;

/**
 * Handles the buttons of the optional update dialog
 * @see com.ralnorel.mall.domain.AppAction
 * */
final class OptionalUpdateDialogCallback implements DialogCallback {

	final AppActionImpl appAction;
	final Activity activity;
	final UpdateListener listener;
	final InitModel initModel;

	OptionalUpdateDialogCallback(AppActionImpl appAction, Activity activity, UpdateListener listener,
			InitModel initModel) {
		this.appAction = appAction;
		this.activity = activity;
		this.listener = listener;
		this.initModel = initModel;
	}

	@Override
	public void onConfirm(Dialog dialog) {

		String status = NetworkUtils.getNetworkState(activity);
		if ("disconnect".equals(status)) {
			ToastUtils.showToast(appAction.context,"网络异常，请检查网络是否畅通！",Toast.LENGTH_SHORT);
		} else {
			dialog.dismiss();
			listener.showOptionalUpdate(initModel.down_url);
		}

	}

	@Override
	public void onCancel(Dialog dialog) {
		dialog.dismiss();

		Navigator.navigateOnLaunch(activity);
	}
}
