/*
 * Applies the loaded options to the three switches in SettingSystemActivity, one boolean each. On
 * failure it logs under the activity's tag and shows the error, and the switches keep their layout
 * states.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.OptionModel;
import com.ralnorel.mall.domain.ResultCallback;

final class SystemOptionCallback implements ResultCallback {

    final SettingSystemActivity activity;

    SystemOptionCallback(SettingSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        OptionModel optionModel = (OptionModel) obj;
        // Each switch is set both ways, so a stale layout default is overwritten whichever way the
        // option points.
        if (optionModel.isPush_msg()) {
            activity.binding.firstToggle.setToggleOn(true);
        } else {
            activity.binding.firstToggle.setToggleOff(true);
        }
        if (optionModel.isPrompt_sound()) {
            activity.binding.promptSoundToggle.setToggleOn(true);
        } else {
            activity.binding.promptSoundToggle.setToggleOff(true);
        }
        if (optionModel.isShow_img()) {
            activity.binding.showImageToggle.setToggleOn(true);
        } else {
            activity.binding.showImageToggle.setToggleOff(true);
        }
    }

    @Override
    public final void onFailure(String errorMsg) {
        // An empty argument array is passed, so the message is printed with no format values.
        Logger.tag(SettingSystemActivity.TAG).print(errorMsg, new Object[0]);
        activity.showToast(errorMsg);
    }
}
