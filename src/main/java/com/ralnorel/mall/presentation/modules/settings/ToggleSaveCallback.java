/*
 * Handles the server's answer to saving one system switch. On success it applies the new value
 * locally where that key has a local effect. On failure it shows the error and puts the switch
 * back to the state it had before the user flipped it.
 */
package com.ralnorel.mall.presentation.modules.settings;

import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.helper.push.DeviceInfo;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;

final class ToggleSaveCallback implements ResultCallback {

    final SettingSystemActivity activity;
    final String key;
    final boolean on;

    ToggleSaveCallback(SettingSystemActivity activity, String key, boolean on) {
        this.activity = activity;
        this.key = key;
        this.on = on;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            switch (key) {
                case "push_msg":
                    if (on) {
                        // Static flag that applyPushSetting reads next, so it must be set before
                        // that call.
                        DeviceInfo.pushEnabled = true;
                    } else {
                        DeviceInfo.pushEnabled = false;
                    }
                    DeviceInfo.getInstance().applyPushSetting(activity);
                    break;
                case "show_img":
                    if (on) {
                        // Stored as the strings "ON" and "OFF", not as a boolean.
                        AppConfig.setShowImage("ON", activity);
                    } else {
                        AppConfig.setShowImage("OFF", activity);
                    }
                    break;
                // The server keeps this value and no local setting changes.
                case "prompt_sound":

                    break;
            }
        } catch (Exception e) {
            // Any exception from applying a setting is printed and swallowed, so the switch keeps
            // its new state.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String errorMsg) {
        Logger.clear();
        ToastUtils.showToast(activity.getApplicationContext(), errorMsg, 0);
        // revert the toggle to its previous state
        switch (key) {
            case "push_msg":
                // Example: the user turns push on (on is true), the save fails, and the switch is
                // set back to off.
                if (on) {
                    activity.binding.firstToggle.setToggleOff(true);
                } else {
                    activity.binding.firstToggle.setToggleOn(true);
                }
                break;
            case "prompt_sound":
                if (on) {
                    activity.binding.promptSoundToggle.setToggleOff(true);
                } else {
                    activity.binding.promptSoundToggle.setToggleOn(true);
                }
                break;
            case "show_img":
                if (on) {
                    activity.binding.showImageToggle.setToggleOff(true);
                } else {
                    activity.binding.showImageToggle.setToggleOn(true);
                }
                break;
        }
    }
}
