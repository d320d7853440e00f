/*
 * Wired to the splash retry button when checkPatchVersion fails, and reruns that check with the
 * arguments captured at that moment. Each click hides the refresh button, the error message and
 * the loading view when they exist in the layout. It also sets a WifiSettingsClickListener on the
 * network-check button and then repeats the request. A repeated failure wires a new listener of
 * the same kind.
 */
package com.ralnorel.mall.domain;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.nav.WifiSettingsClickListener;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;

/**
 * Hides the splash views and checks for a patch again when clicked
 * @see com.ralnorel.mall.domain.AppActionImpl
 * */
final class RetryClickListener implements View.OnClickListener {

	/**
	 * These fields hold the exact arguments of the failed call, so that the retry repeats it
	 * unchanged.
	 */
	final AppActionImpl appAction;
	final Activity activity;
	final int version;
	final String device;
	final String patchId;
	final UpdateListener listener;

	RetryClickListener(AppActionImpl appAction, Activity activity, int version, String device,
			String patchId, UpdateListener listener) {
		this.appAction = appAction;
		this.activity = activity;
		this.version = version;
		this.device = device;
		this.patchId = patchId;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {

		Activity activity = this.activity;
		View retryButton = activity.findViewById(R.id.btn_refresh);
		View messageView = activity.findViewById(R.id.ll_btn_error);
		View wifiButton = activity.findViewById(R.id.btn_check_net);
		wifiButton.setOnClickListener(new WifiSettingsClickListener(activity));
		View progressView = activity.findViewById(R.id.loading_view);

		if (retryButton != null) {
			retryButton.setVisibility(View.GONE);
		}
		if (messageView != null) {
			messageView.setVisibility(View.GONE);
		}
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
		appAction.checkPatchVersion(this.activity, version, device, patchId, listener);

	}
}
