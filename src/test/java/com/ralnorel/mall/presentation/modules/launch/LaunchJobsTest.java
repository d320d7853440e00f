/*
 * Robolectric tests of starting the app: the splash's version check and update dialog, the guide,
 * login, the main tabs with their cart badge and exit dialog, and the handling of an expired
 * login. Robolectric records started activities instead of launching them. So each step takes the
 * next started intent with next(...) and builds the following activity from it. Within a test the
 * preferences persist, so a second splash skips a guide the first one showed. Dialog checks read
 * ShadowDialog's latest dialog, which is reset between dialogs. tab and dialog are the shared
 * helpers.
 */
package com.ralnorel.mall.presentation.modules.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.guide.GuideActivity;
import com.ralnorel.mall.presentation.modules.launch.event.SkipLoginEvent;
import com.ralnorel.mall.presentation.modules.login.LoginActivity;
import com.ralnorel.mall.presentation.modules.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import static com.ralnorel.mall.presentation.AppSteps.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** Opening the app: version check, update dialog, guide, login or the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    @Before
    public void backend() {
        TestBackend.start();
        // Tests change the gateway and the token, which are static fields, so both are set again
        // before every test.
        AppConfig.gateway = System.getProperty("mall.gateway");
        AppConfig.token = "";
        forgetTaps();
    }

    @Test
    public void firstRunShowsTheGuideAndItsStartButtonOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first run the splash starts the guide and finishes itself.
        Intent guide = next(GuideActivity.class);
        assertTrue(splash.isFinishing());
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // The guide's pager holds three pages.
        assertEquals(3, ((android.support.v4.view.ViewPager) g.findViewById(R.id.vp_content)).getAdapter().getCount());
        Button start = g.findViewById(R.id.btn_skip);
        assertEquals("立即体验", start.getText().toString());
        tap(start);
        // The start button on the guide opens login.
        next(LoginActivity.class);

        // the second start skips the guide
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The guide was seen during the first run, and with no token the splash goes straight to
        // login.
        next(LoginActivity.class);
    }

    @Test
    public void withATokenHomeIsLoadedThenTabsBadgeAndBackToExit() {
        // A login plus the guide-seen flag makes the splash open MainActivity with the home data
        // attached.
        com.ralnorel.mall.presentation.base.TestSupport.loggedIn();
        com.ralnorel.mall.data.helper.PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "isNotFirst", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = next(MainActivity.class);
        assertNotNull(intent.getSerializableExtra("homeInfosModel"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets posted work run so the home fragment is attached before it is looked up.
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home"));

        // the cart badge follows the local cart
        TextView badge = main.findViewById(R.id.tv_badgeView);
        // The badge is hidden while the local cart is empty.
        assertEquals(View.GONE, badge.getVisibility());
        com.ralnorel.mall.data.model.ProductModel p = new com.ralnorel.mall.data.model.ProductModel();
        p.sc_code = "S001";
        p.sic_code = "I1001";
        // Three units of one product still count as one line, so the badge reads "1".
        p.localNumber = 3;
        com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager.addProduct(p);
        // The badge is updated only when RefreshBadgeEvent is posted, not by addProduct itself.
        EventBus.getDefault().post(new com.ralnorel.mall.presentation.modules.main.event.RefreshBadgeEvent());
        assertEquals("1", badge.getText().toString());   // one product line
        // Emptying the cart keeps this product from reaching later steps and tests.
        com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager.clearCart(main);

        // the personal tab's bean hint (PersonalJobsTest) was seen before
        com.ralnorel.mall.data.helper.PrefsUtils.putBoolean(main, "isNotFirstOpenLiangdou", true);
        // each tab by a touch on its icon or its title
        tab(main, R.id.iv_shopcart_image, "shopcart");
        tab(main, R.id.tv_personal_title, "personal");
        tab(main, R.id.iv_home_image, "home");
        tab(main, R.id.tv_shopcart_title, "shopcart");

        // back asks before leaving: cancel stays, confirm leaves
        main.onBackPressed();
        // dialog() waits for any dialog, so it returns the exit dialog here.
        Dialog exit = dialog();
        assertTrue(text(exit.getWindow().getDecorView()).contains("是否退出示例商城？"));
        click(exit, "取消");
        // Cancel closes the dialog and leaves the activity running.
        assertTrue(!exit.isShowing() && !main.isFinishing());
        // Without the reset, dialog() below would return the first, already closed, exit dialog.
        ShadowDialog.reset();
        main.onBackPressed();
        click(dialog(), "确定");
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedCheckShowsRetryWhichRepeatsIt() {
        // Nothing answers on loopback port 1, so the version check fails and the error layout
        // shows.
        AppConfig.gateway = "http://127.0.0.1:1/Api/getway";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View error = splash.binding.netErrorLayout.getRoot();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        tap(splash.binding.netErrorLayout.checkNetButton);   // check the network
        // The network check button opens the Wi-Fi settings screen; next(null) accepts any started
        // intent.
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, next(null).getAction());
        // The gateway is restored before the retry so the repeated check succeeds.
        AppConfig.gateway = System.getProperty("mall.gateway");
        tap(splash.binding.netErrorLayout.retryButton);   // retry
        // The guide opens because this test never marked it seen.
        next(GuideActivity.class);
    }

    @Test
    public void optionalUpdateLaterOrNowGoesOnForcedExitClosesAndForcedNowInstallsTheDownload() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Version 1 is older than the backend's latest release but not below its minimum, so the
        // update is optional.
        AppConfig.versionCode = 1;   // older than the backend's latest: optional update
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Choosing later lets the app carry on to the guide.
        click(dialog(), app.getString(R.string.app_update_confirm_no));
        next(GuideActivity.class);
        // Each splash shows its own dialog, so the old one is cleared first.
        ShadowDialog.reset();
        SplashActivity optional = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(dialog(), app.getString(R.string.app_update_confirm_yes));   // the download runs on, the app goes on
        next(LoginActivity.class);   // the guide was seen
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        // Accepting starts a download through DownloadManager; the presenter keeps its id, and the
        // request's URI path must start with "/download/".
        assertTrue(shadowOf(dm.getRequest(optional.downloadPresenter.downloadId)).getUri().getPath().startsWith("/download/"));

        // Version 0 is below the backend's minimum, so the update is forced.
        AppConfig.versionCode = 0;   // older than the backend's minimum: forced update
        ShadowDialog.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(dialog(), "退出");
        // The exit choice on the forced dialog finishes the splash.
        assertTrue(splash.isFinishing());
        ShadowDialog.reset();
        SplashActivity forced = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(dialog(), app.getString(R.string.app_update_confirm_yes));
        long id = forced.downloadPresenter.downloadId;
        // The download is marked successful before the completion broadcast, so the app finds a
        // finished file when it checks that id.
        shadowOf(dm.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The completion broadcast for that id makes the app start the system installer.
        Intent install = next(null);   // the system installer, for the downloaded file
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void anExpiredLoginClosesAllButLogin() {
        com.ralnorel.mall.presentation.base.TestSupport.loggedIn();
        // Two activities are open, so the test can check that every one of them closes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity search = Robolectric.buildActivity(com.ralnorel.mall.presentation.modules.search.SearchActivity.class).setup().get();
        // The address label shows once the home page has loaded with a valid token.
        waitFor(() -> find(main.getWindow().getDecorView(), "科技园南区1栋101") != null);   // home loaded
        assertTrue(!main.isFinishing() && !search.isFinishing());
        // any call with an ended token gets code 10001, which posts SkipLoginEvent
        AppConfig.token = "ended";
        // The callback does nothing: closing the activities and opening login come from the app's
        // shared handling of the expired-token code, not from this caller.
        main.dependencies.loadHomeInfos(1, new com.ralnorel.mall.domain.ResultCallback() {
            public void onSuccess(Object o) {
            }

            public void onFailure(String s) {
            }
        });
        next(LoginActivity.class);
        // Both activities finish, as the test name says, and login is the screen that was started.
        assertTrue(main.isFinishing());
        assertTrue(search.isFinishing());
    }

    @Test
    public void slowSwipesPageThroughTheGuideAndAFastFlingOnTheLastPageLeavesIt() {
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = g.findViewById(R.id.vp_content);
        // Each swipe runs from the right edge to 10 px at half height; going by the comments
        // below, 600 is a slow swipe and 60 a fast one.
        int w = pager.getWidth();
        float y = pager.getHeight() / 2f;
        swipe(g::dispatchTouchEvent, w - 10, 10, y, 600);
        swipe(g::dispatchTouchEvent, w - 10, 10, y, 600);
        // Two slow swipes move from page 0 to page 2, the last page.
        assertEquals(2, pager.getCurrentItem());
        swipe(g::dispatchTouchEvent, w - 10, 10, y, 600);   // too slow to leave
        // A slow swipe on the last page starts nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        swipe(g::dispatchTouchEvent, w - 10, 10, y, 60);
        // A fast fling on the last page leaves the guide for login.
        next(LoginActivity.class);
    }

    /** A touch on a part of a bottom tab shows that tab's fragment. */
    static void tab(MainActivity main, int part, String tag) {
        forgetTaps();   // the tab bar ignores a second tap within 500 ms
        // The part can be either the tab's icon or its title; both must switch tabs.
        tap(main.findViewById(part));
        assertNotNull(tag, main.getSupportFragmentManager().findFragmentByTag(tag));
        // isAdded proves the fragment is attached to the activity, not just found by its tag.
        assertTrue(tag, main.getSupportFragmentManager().findFragmentByTag(tag).isAdded());
    }

    /**
     * Waits for a dialog to exist and returns the latest one, so callers reset ShadowDialog before
     * expecting a new dialog.
     */
    static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }
}
