package com.ralnorel.mall.presentation.modules.settings;

import static com.ralnorel.mall.presentation.modules.ModCSupport.className;
import static com.ralnorel.mall.presentation.modules.ModCSupport.loggedIn;
import static com.ralnorel.mall.presentation.modules.ModCSupport.nextStarted;
import static com.ralnorel.mall.presentation.modules.ModCSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnorel.mall.data.model.OptionModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void systemTogglesLoadAndEachSavesItsOwnOption() {
        loggedIn("13800000001");
        SettingSystemActivity a = Robolectric.buildActivity(SettingSystemActivity.class).setup().get();
        final OptionModel[] before = new OptionModel[1];
        a.dependencies.loadOptions(a, new Box(before));
        waitUntil("the options", () -> before[0] != null);
        waitUntil("the toggles loaded", () -> a.binding.secondToggle.toggleOn == before[0].isShow_img()
                && a.binding.thirdToggle.toggleOn == before[0].isPrompt_sound());
        // The prompt-sound toggle (field thirdToggle) saves prompt_sound and leaves show_img alone.
        a.binding.thirdToggle.performClick();
        final OptionModel[] after = new OptionModel[1];
        waitUntil("saved", () -> {
            a.dependencies.loadOptions(a, new Box(after));
            return after[0] != null && after[0].isPrompt_sound() != before[0].isPrompt_sound();
        });
        assertEquals(before[0].isShow_img(), after[0].isShow_img());
        a.binding.secondToggle.performClick();
        waitUntil("show images saved", () -> AppConfig.showImage != before[0].isShow_img());
    }

    @Test
    public void manualUpdateCheckWhenUpToDate() {
        loggedIn("13800000001");
        AppConfig.versionCode = 2;
        SettingsMainActivity a = Robolectric.buildActivity(SettingsMainActivity.class).setup().get();
        // What the update row's CheckUpdateClickListener does.
        a.dependencies.checkUpdate(a, AppConfig.versionCode, "ANDROID",
                new SettingsItemListener(new SettingsMainModule(a.dependencies, a, a.presenter)));
        waitUntil("the no-update toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("当前版本为最新版本"));
    }

    @Test
    public void logoutClearsTokenAndShowsLogin() {
        loggedIn("13800000001");
        SettingsMainActivity a = Robolectric.buildActivity(SettingsMainActivity.class).setup().get();
        new LogoutAction(new SettingsMainModule(a.dependencies, a, a.presenter)).onItemSelected();
        assertEquals(LoginActivity.class.getName(), className(nextStarted(a)));
        assertTrue(AppConfig.token == null || AppConfig.token.isEmpty());
    }

    static final class Box implements ResultCallback {
        final OptionModel[] box;

        Box(OptionModel[] box) {
            this.box = box;
        }

        @Override
        public void onSuccess(Object o) {
            box[0] = (OptionModel) o;
        }

        @Override
        public void onFailure(String s) {
        }
    }
}
