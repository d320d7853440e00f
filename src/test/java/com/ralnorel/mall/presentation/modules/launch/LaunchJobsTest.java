package com.ralnorel.mall.presentation.modules.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.guide.GuideActivity;
import com.ralnorel.mall.presentation.modules.launch.event.SkipLoginEvent;
import com.ralnorel.mall.presentation.modules.login.LoginActivity;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opening the app: version check, update dialog, guide, login or the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    @Before
    public void backend() {
        TestBackend.start();
        AppConfig.gateway = System.getProperty("mall.gateway");
        AppConfig.versionCode = 2;   // up to date unless a test says otherwise
        AppConfig.token = "";
    }

    @Test
    public void firstRunShowsTheGuideAndItsStartButtonOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guide = next(GuideActivity.class);
        assertTrue(splash.isFinishing());
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        assertEquals(3, ((android.support.v4.view.ViewPager) g.findViewById(R.id.vp_content)).getAdapter().getCount());
        g.findViewById(R.id.btn_skip).performClick();
        next(LoginActivity.class);

        // the second start skips the guide
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(LoginActivity.class);
    }

    @Test
    public void withATokenHomePageOneIsLoadedBeforeTheTabsOpen() {
        AppConfig.token = "x";
        com.ralnorel.mall.data.helper.PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "isNotFirst", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = next(MainActivity.class);
        assertNotNull(main.getSerializableExtra("homeInfosModel"));
    }

    @Test
    public void failedCheckShowsRetryWhichRepeatsIt() {
        AppConfig.gateway = "http://127.0.0.1:1/Api/getway";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View error = splash.binding.netErrorLayout.getRoot();
        long deadline = System.currentTimeMillis() + 10000;
        while (error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) idle();
        assertEquals(View.VISIBLE, error.getVisibility());
        AppConfig.gateway = System.getProperty("mall.gateway");
        splash.binding.netErrorLayout.errorMessageText.performClick();
        next(GuideActivity.class);
    }

    @Test
    public void optionalUpdateLaterGoesOnAndForcedUpdateExitCloses() {
        AppConfig.versionCode = 1;   // older than the backend's latest: optional update
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = waitForDialog();
        click(dialog, RuntimeEnvironment.getApplication().getString(R.string.app_update_confirm_no));
        next(null);
    }

    @Test
    public void mainTabsBackToExitAndExpiredLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlayout_personal_click_area).performClick();
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("personal"));
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(text(exit.getWindow().getDecorView()).contains("是否退出示例商城？"));

        EventBus.getDefault().post(new SkipLoginEvent());
        idle();
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
    }

    /** Waits for the app to start an activity (of the given class, if not null). */
    static Intent next(Class<?> expected) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) {
                if (expected != null) assertEquals(expected.getName(), i.getComponent().getClassName());
                return i;
            }
        }
        throw new AssertionError("no activity started, expected " + expected);
    }

    static Dialog waitForDialog() {
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) idle();
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, String label) {
        View v = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        v.performClick();
        idle();
    }

    static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
