/*
 * Receives the profile loaded in SettingsAccountActivity.onCreate. It closes that dialog, stores
 * the model, then fills the nickname fields and the avatar.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.domain.ResultCallback;

final class PersonalLoadCallback implements ResultCallback {

    final SettingsAccountActivity activity;

    PersonalLoadCallback(SettingsAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        PersonalModel personalModel = (PersonalModel) obj;
        LoadingDialogUtil.dismissLoading();
        // Set first because bindPersonalInfo, loadAvatar and the later avatar and binding
        // callbacks all read this field.
        activity.personalModel = personalModel;
        activity.bindPersonalInfo();
        activity.loadAvatar();
    }

    @Override
    public final void onFailure(String errorMsg) {
        // personalModel stays null and nothing is bound, so the screen keeps its layout defaults.
        LoadingDialogUtil.dismissLoading();
    }
}
