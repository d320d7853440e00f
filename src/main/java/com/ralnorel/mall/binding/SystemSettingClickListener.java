/*
 * Opens the system settings screen with the transition helper when the system row is clicked,
 * ignoring rapid repeat clicks. It uses the activity held by the SettingsMainModule presenter that
 * the main binding assigns.
 */
package com.ralnorel.mall.binding;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.settings.SettingSystemActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainModule;

public final class SystemSettingClickListener implements View.OnClickListener {
	SettingsMainModule presenter;
	@Override
	public final void onClick(View view) {
		SettingsMainModule settings = presenter;
		if (FastClickUtils.isFastDoubleClick()) {
			return;
		}
		Intent intent = new Intent(settings.activity, SettingSystemActivity.class);
		ActivityTransitions.startWithAnimation(settings.activity, intent);
	}
}
