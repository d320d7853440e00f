/*
 * Opens the address manager screen with a transition when its row is clicked, using the activity
 * held by the AvatarUploader presenter that the account binding assigns before attaching this
 * listener.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.map.AddressManagerActivity;
import com.ralnorel.mall.presentation.modules.settings.AvatarUploader;

public final class AccountAddressManagerClickListener implements View.OnClickListener {
	AvatarUploader presenter;

	@Override
	public final void onClick(View view) {
		AvatarUploader presenter = this.presenter;
		// Rapid repeat clicks, as reported by FastClickUtils, return before any Intent is built,
		// so one tap starts one screen.
		if (FastClickUtils.isFastDoubleClick()) {
			return;
		}
		view.getResources().getString(R.string.address_manager_title);
		Intent intent = new Intent(presenter.activity, AddressManagerActivity.class);
		intent.putExtra("manager_address", true);
		ActivityTransitions.startWithAnimation(presenter.activity, intent);
	}
}
