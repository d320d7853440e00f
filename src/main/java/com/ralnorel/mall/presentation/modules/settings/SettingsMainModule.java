/*
 * Data-binding presenter for the settings screen, holding the repository, activity and download
 * presenter that LogoutAction and SettingsItemListener reach through it.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.launch.presenter.DownloadPresenter;

public final class SettingsMainModule {

    public AppAction repository;
    public SettingsMainActivity activity;
    DownloadPresenter presenter;

    public SettingsMainModule(AppAction repository, SettingsMainActivity activity, DownloadPresenter presenter) {
        this.repository = repository;
        this.activity = activity;
        this.presenter = presenter;
    }

}
