/*
 * Runs when the logout item is selected: it shows a loading dialog over the settings screen and
 * calls the repository, and LogoutCallback handles the result.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.ItemCallback;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;

public final class LogoutAction implements ItemCallback {

    final SettingsMainModule holder;

    public LogoutAction(SettingsMainModule holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemSelected() {
        LoadingDialogUtil.showLoading(holder.activity);
        holder.repository.logout(new LogoutCallback(this));
    }
}
