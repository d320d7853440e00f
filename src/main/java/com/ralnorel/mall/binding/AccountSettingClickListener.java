/*
 * Starts the account settings screen from the settings main presenter's activity on click, through
 * a plain startActivity rather than the ActivityTransitions helper that the system and address
 * listeners use.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.settings.SettingsAccountActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainModule;

public final class AccountSettingClickListener implements View.OnClickListener {

	SettingsMainModule presenter;

	@Override
	public final void onClick(View view) {
		SettingsMainModule presenter = this.presenter;
		// Rapid repeat clicks return before the Intent is built.
		if (FastClickUtils.isFastDoubleClick()) {
			return;
		}
		Intent intent = new Intent(presenter.activity,SettingsAccountActivity.class);
		presenter.activity.startActivity(intent);
	}

}
