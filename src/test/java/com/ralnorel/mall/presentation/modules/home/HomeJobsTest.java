/*
 * Robolectric tests of the home tab of MainActivity, as a signed-in user reaches it. openHome runs
 * before each test: it signs in, marks the guide seen, runs the splash and builds MainActivity
 * from the intent the splash started. It keeps the result in main, which home() and most tests
 * read. The tests wait on the home fragment's adapter list size or on shown text, scroll the
 * recycler view, and tap rows found by label. Each then checks the next started intent and its
 * extras. One test calls openHome again after changing the backend's page size, which replaces
 * main.
 */
package com.ralnorel.mall.presentation.modules.home;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.launch.SplashActivity;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.store.SearchProductResultActivity;
import com.ralnorel.mall.presentation.modules.store.StoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab as a signed-in user reaches it from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Set by openHome before each test; the failed-first-page test builds its own MainActivity and
     * ignores this one.
     */
    MainActivity main;

    @Before
    public void openHome() {
        // With a login and the guide marked seen, the splash forwards to MainActivity rather than
        // to the guide or login, as the token case in LaunchJobsTest also shows.
        TestSupport.loggedIn();
        // Resets the tap timing so the first tap of a test is not ignored as a repeat of one from
        // an earlier step.
        forgetTaps();
        // Without this flag the splash opens the guide instead of MainActivity.
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "isNotFirst", true);
        // The splash does its start checks and starts MainActivity; next(MainActivity.class) takes
        // that intent, so main is built with the same extras the splash sent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
    }

    /**
     * Text searches are scoped to the container the home fragment is shown in, so labels from
     * other tabs or windows don't match.
     */
    View home() {
        return main.findViewById(R.id.main_flayout_container);
    }

    /** Scrolls the row or cell that shows label into the list's view, as a user would, and taps it there. */
    static void tap(View root, String label) {
        // Rows are filled only after the network answer arrives, so the label may not exist yet
        // when the tap is asked for.
        waitFor(() -> find(root, label) != null);
        View v = find(root, label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        AppSteps.reveal(v);
        // Cleared right before the tap so a tap earlier in the same test cannot make this one
        // count as a repeat.
        forgetTaps();
        AppSteps.tap(v);
    }

    /** The banner page the pager shows. */
    static View shownPage(android.support.v4.view.ViewPager pager) {
        // A page's left edge minus the pager's scroll offset is its position on screen; the shown
        // page is the one at 0. With pages at 0, 320 and 640 and scrollX 320, only the second
        // gives 320 - 320 = 0.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() - pager.getScrollX() == 0) return pager.getChildAt(i);
        }
        // Reached when no page is aligned, for example while the pager is still moving between
        // pages.
        throw new AssertionError("no banner page shown");
    }

    /**
     * The short screen keeps the last shops off screen until the list is scrolled, which the title
     * fade and load-more footer checks depend on.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h240dp")   // a short screen: the list scrolls
    public void homeShowsAddressCellsAndShopsWhoseTapsOpenTheirScreens() {
        HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // The first page has arrived once the list holds these four items.
        waitFor(() -> f.adapter.dataList.size() == 4);   // banner row, category row, two shops of 南山区
        // The text is taken before scrolling because the address and category cells leave the
        // screen afterwards; the checks at the end of the block use this copy.
        String top = text(home());
        // At the top the title spacer is still fully transparent.
        assertEquals(0f, f.binding.spacer.getAlpha(), 0.01f);   // the title fades in as the list scrolls
        // Scrolling far beyond the list's length lands at its bottom, since the recycler view
        // stops at the last row.
        f.binding.recyclerView.scrollBy(0, 3000);
        idle();
        waitFor(() -> find(home(), "南山粮油批发") != null);
        assertTrue(f.binding.spacer.getAlpha() > 0.2f);
        // A small extra scroll once the last shop is on screen brings up the footer text that
        // follows the last page.
        f.binding.recyclerView.scrollBy(0, 50);
        waitFor(() -> find(home(), "已加载全部内容") != null);
        // The captured text is the failure message, so a failure prints everything the top of the
        // list showed.
        assertTrue(top, top.contains("科技园南区1栋101"));
        assertTrue(top, top.contains("粮油米面") && top.contains("全部分类"));

        tap(home(), "宝安休闲食品");   // closed: nothing opens
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(home(), "南山粮油批发");
        // Tapping an open shop starts StoreActivity with the shop's code in "sc_code".
        Intent store = next(StoreActivity.class);
        assertEquals("S001", store.getStringExtra("sc_code"));

        // The recycler view keeps views only for rows near the screen, so the list goes back to
        // the top before the category labels can be found.
        f.binding.recyclerView.scrollBy(0, -3000);
        idle();
        tap(home(), "调味品");
        // A category cell opens the search results with that category's id in "class_id".
        assertEquals("C02", next(SearchProductResultActivity.class).getStringExtra("class_id"));
        tap(home(), "全部分类");
        // Robolectric only records started intents, so the category screen is built here from the
        // intent the tap started.
        HomeCatagoryActivity all = Robolectric.buildActivity(HomeCatagoryActivity.class,
                next(HomeCatagoryActivity.class)).setup().get();
        // The full category list loads after the screen opens, so the test waits for one of its
        // labels.
        waitFor(() -> find(all.getWindow().getDecorView(), "休闲食品") != null);
        tap(all.getWindow().getDecorView(), "休闲食品");
        assertEquals("C04", next(SearchProductResultActivity.class).getStringExtra("class_id"));
    }

    /**
     * At 160dp tall one shop does not fill the list, so nothing loads until the user scrolls.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h160dp")   // page 1 does not fit: no load-more before a scroll
    public void theBottomOfTheListLoadsTheNextPageOfShops() {
        // With one shop per page the backend's two shops arrive on two pages.
        com.ralnorel.mall.TestBackend.start().pageSize(1);
        // The @Before run used the default page size, so the app is started again and main is
        // replaced.
        openHome();   // the app starts again, now with one shop a page
        HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        waitFor(() -> f.adapter.dataList.size() == 3);   // banner row, category row, one shop
        // Scrolling to the bottom triggers the request for page 2.
        f.binding.recyclerView.scrollBy(0, 3000);
        waitFor(() -> f.adapter.dataList.size() == 4);   // page 2: the second shop
        idle();
        // Page 2 made the list longer, so two more scrolls reach the new bottom and bring up the
        // footer.
        f.binding.recyclerView.scrollBy(0, 3000);
        idle();
        f.binding.recyclerView.scrollBy(0, 50);
        waitFor(() -> find(home(), "宝安休闲食品") != null && find(home(), "已加载全部内容") != null);
        // Two pages of one shop each were loaded.
        assertEquals(2, f.currentPage);
    }

    @Test
    public void aFailedFirstPageShowsRetryAndAPullReloads() throws Exception {
        // The server is started and stopped at once, so every request from the app fails to
        // connect.
        com.ralnorel.mall.server.MallServer down = com.ralnorel.mall.TestBackend.start();
        down.stop();
        // Built without the splash's intent, so the home fragment requests its first page itself
        // and that request fails.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = offline.findViewById(R.id.main_flayout_container);
        // The retry view must both exist and be shown; after a failure it is present but may still
        // be hidden.
        waitFor(() -> root.findViewById(R.id.tv_retry) != null && root.findViewById(R.id.tv_retry).isShown());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        // the backend is back: the retry loads the first page
        org.robolectric.util.ReflectionHelpers.setStaticField(com.ralnorel.mall.TestBackend.class, "server",
                com.ralnorel.mall.server.MallServer.start(down.port()));
        TestSupport.loggedIn();
        // Clears the tap timing so the retry tap counts.
        forgetTaps();
        AppSteps.tap(root.findViewById(R.id.tv_retry));
        // The category label appears only once the first page has been drawn.
        waitFor(() -> find(root, "全部分类") != null);

        HomeFragment f = (HomeFragment) offline.getSupportFragmentManager().findFragmentByTag("home");
        // A pull is simulated by hand: a press at y=100, ten moves of 60 px each down to y=700,
        // then a release, a drag of 600 px.
        android.view.ViewGroup ptr = f.binding.refreshLayout;
        long t = android.os.SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            ptr.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 100, 100 + 60 * i, 0));
        }
        ptr.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 100, 700, 0));
        // The layout must already be refreshing when the release is handled.
        assertTrue(f.binding.refreshLayout.isRefreshing());
        waitFor(() -> !f.binding.refreshLayout.isRefreshing());   // page 1 came back
        // Four items again, not eight: the reloaded first page replaces the list instead of adding
        // to it.
        assertEquals(4, f.adapter.dataList.size());
    }

    @Test
    public void bannerCouponPopupAndTheAddressInTheTitle() {
        HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        waitFor(() -> f.adapter.dataList.size() == 4);
        idle();
        // firstOf returns the first view of the given class below the root, here the banner and
        // then its inner pager.
        com.bigkoo.convenientbanner.ConvenientBanner banner = firstOf(home(), com.bigkoo.convenientbanner.ConvenientBanner.class);
        android.support.v4.view.ViewPager pager = firstOf(banner, android.support.v4.view.ViewPager.class);
        // Moving without animation leaves the page aligned right after idle(), so shownPage finds
        // it.
        pager.setCurrentItem(0, false);   // the lottery page banner
        idle();
        forgetTaps();
        AppSteps.tap(shownPage(pager));
        Intent web = next(com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity.class);
        // The banner's page opens the web view with a URL that ends in the lottery page's path.
        assertTrue(web.getStringExtra("mUrl").endsWith("/web/lottery.html"));

        // the popup the coupon check posts; tapping its image opens the coupons and closes it
        CouponInfo coupon = new CouponInfo();
        coupon.type = "coupon";
        coupon.imageUrl = "";
        // Posting a CouponInfo of type "coupon" on the default EventBus is what makes the fragment
        // show its coupon dialog.
        org.greenrobot.eventbus.EventBus.getDefault().post(coupon);
        idle();
        assertTrue(f.couponDialog.isShowing());
        forgetTaps();
        // The dialog's content frame holds the inflated layout as its first child; DataBindingUtil
        // returns the binding attached to that view, which gives access to the two images.
        View popup = ((android.view.ViewGroup) f.couponDialog.findViewById(android.R.id.content)).getChildAt(0);
        AppSteps.tap(((com.ralnorel.mall.binding.HomeCouponDialogBinding) android.databinding.DataBindingUtil.getBinding(popup)).firstImage);
        // The first image opens the coupon list and dismisses the popup.
        next(com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity.class);
        assertTrue(!f.couponDialog.isShowing());
        // the next popup is closed by its close button: nothing opens
        org.greenrobot.eventbus.EventBus.getDefault().post(coupon);
        idle();
        assertTrue(f.couponDialog.isShowing());
        forgetTaps();
        // The popup view is looked up again because this dialog showing may hold a different view
        // from the previous one.
        popup = ((android.view.ViewGroup) f.couponDialog.findViewById(android.R.id.content)).getChildAt(0);
        AppSteps.tap(((com.ralnorel.mall.binding.HomeCouponDialogBinding) android.databinding.DataBindingUtil.getBinding(popup)).secondImage);
        assertTrue(!f.couponDialog.isShowing());
        // The second image only closes the popup; nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        // the address in the title opens the address list; a new default address reloads home
        forgetTaps();
        // Tapping the address in the title opens the address manager.
        AppSteps.tap(f.binding.addressText);
        next(com.ralnorel.mall.presentation.modules.map.AddressManagerActivity.class);
        // Emptying the list first means the wait below can pass only after home has really
        // reloaded; otherwise the size would already be 4.
        f.adapter.dataList.clear();
        com.ralnorel.mall.presentation.modules.map.AddressChangeEvent changed = new com.ralnorel.mall.presentation.modules.map.AddressChangeEvent();
        changed.action = 1;
        org.greenrobot.eventbus.EventBus.getDefault().post(changed);
        // Posting the address change on EventBus makes the fragment load home again.
        waitFor(() -> f.adapter.dataList.size() == 4);
        idle();
        // Page 1 of the banner switches to the personal tab instead of starting an activity.
        pager.setCurrentItem(1, false);   // the personal banner switches to the personal tab
        idle();
        forgetTaps();
        PrefsUtils.putBoolean(main, "isNotFirstOpenLiangdou", true);   // no first-time bean hint (it bobs for ever)
        AppSteps.tap(shownPage(pager));
        // The personal fragment must be added and visible, not just created.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("personal") != null
                && main.getSupportFragmentManager().findFragmentByTag("personal").isVisible());
    }
}
