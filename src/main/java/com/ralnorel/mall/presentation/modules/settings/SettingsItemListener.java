/*
 * Update listener for the settings screen: an optional update starts the shared DownloadPresenter
 * with its URL, and a forced update triggers nothing here.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;

public final class SettingsItemListener implements UpdateListener {

    final SettingsMainModule holder;

    public SettingsItemListener(SettingsMainModule holder) {
        this.holder = holder;
    }

    @Override
    public final void showOptionalUpdate(String url) {
        holder.presenter.start(false, url);
    }

    @Override
    public final void showForcedUpdate(String url) {
    }
}
