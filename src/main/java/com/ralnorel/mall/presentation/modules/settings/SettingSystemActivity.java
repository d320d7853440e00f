/*
 * Shows three switches for push messages, prompt sound and showing images. On create it loads the
 * saved options so SystemOptionCallback can set each switch. Each flip is sent to the server under
 * its key, and ToggleSaveCallback either applies the change locally or flips the switch back.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.SettingSystemBinding;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.fenriren.togglebutton.ToggleListener;

public class SettingSystemActivity extends BaseActivity implements ToggleListener {

    /**
     * Log tag that SystemOptionCallback also uses.
     */
    static final String TAG = SettingSystemActivity.class.getName();

    SettingSystemBinding binding;

    /**
     * The key and new state travel with the callback so it knows what to apply or what to revert.
     */
    private void saveSetting(String key, boolean on) {
        dependencies.saveOption(this, key, on, new ToggleSaveCallback(this, key, on));
    }

    @Override
    public final void onToggle(View view, boolean isOn) {
        // The mapping is first_toggle = push_msg, third_toggle (field showImageToggle) = show_img and
        // second_toggle (field promptSoundToggle) = prompt_sound.
        switch (view.getId()) {
            case R.id.first_toggle:
                saveSetting("push_msg", isOn);
                break;
            case R.id.third_toggle:
                saveSetting("show_img", isOn);
                break;
            case R.id.second_toggle:
                saveSetting("prompt_sound", isOn);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting_activity_system);

        new TitleBar(this).setTitle("系统设置").setBackActivity(this);

        // Listeners are set before the options load, and any view id not handled in onToggle is
        // ignored.
        binding.firstToggle.toggleListener = this;
        binding.promptSoundToggle.toggleListener = this;
        binding.showImageToggle.toggleListener = this;

        // The switches keep their layout states until this result arrives.
        dependencies.loadOptions(this, new SystemOptionCallback(this));
    }
}
