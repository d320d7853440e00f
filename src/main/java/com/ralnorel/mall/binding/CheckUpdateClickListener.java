/*
 * Asks the settings repository for an update check when the update row is clicked, skipping rapid
 * repeat clicks.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.settings.SettingsItemListener;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainModule;

public final class CheckUpdateClickListener implements View.OnClickListener {

	SettingsMainModule presenter;

	@Override
	public final void onClick(View view) {
		SettingsMainModule presenter = this.presenter;
		if (FastClickUtils.isFastDoubleClick()) {
			return;
		}
		// Sends the app's versionCode with the platform string "ANDROID"; the reply goes to a
		// SettingsItemListener that holds the same presenter.
		presenter.repository.checkUpdate(presenter.activity,AppConfig.versionCode,"ANDROID",new SettingsItemListener(presenter));
	}
}
