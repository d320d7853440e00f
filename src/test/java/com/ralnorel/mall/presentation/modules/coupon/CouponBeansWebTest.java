/*
 * Drives the coupon, bean-balance and web-view screens under Robolectric against the test backend.
 * Each test builds an activity and waits through waitFor for the backend's answers to arrive on
 * the main looper. It then taps views found by their text and checks what the screen shows, which
 * activity it starts, or what it posts on EventBus. The web tests call the WebChromeClient,
 * WebViewClient and bridge that the screen registered directly through ShadowWebView instead of
 * running page script. Global state is always put back in finally blocks: the EventBus
 * registration and AppConfig.gateway.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import static com.ralnorel.mall.presentation.AppSteps.tap;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.shows;
import static com.ralnorel.mall.presentation.base.TestSupport.textViews;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.base.webview.JsCallJavaInterface;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouDetailActivity;
import com.ralnorel.mall.presentation.modules.shopcart.event.CartSelection;
import com.ralnorel.mall.presentation.widget.recycleview.AutoLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CouponBeansWebTest {

    /**
     * The last CartSelection posted on the default EventBus. It stays null until the picker
     * answers, and only while this test object is registered.
     */
    CartSelection picked;

    /**
     * EventBus calls this only between register and unregister in
     * pickerOffersOnlyCouponsTheAmountReaches.
     */
    @Subscribe
    public void onPicked(CartSelection selection) {
        picked = selection;
    }

    @Test
    public void myCouponsByStatus() {
        TestSupport.loggedIn();
        DiscountCouponActivity coupons = Robolectric.buildActivity(DiscountCouponActivity.class, new Intent()).setup().visible().get();
        View root = coupons.getWindow().getDecorView();
        assertTrue(shows(root, "全部") && shows(root, "可用") && shows(root, "未生效"));
        waitFor(() -> shows(root, "新人券 满100减10"));
        // Opened without an "amount" extra, the screen browses: tab 0 lists all four seeded
        // coupons in the backend's order, including the expired one.
        assertEquals("新人券 满100减10,新人券 满50减5,下单券 满200减20,过期券 满30减3", names(coupons, 0));
        // The "no coupon" button only belongs to picker mode, so it is hidden while browsing.
        assertEquals(View.GONE, coupons.findViewById(R.id.cancle_btn).getVisibility());
        // a browse row is not a choice: a tap on it does nothing
        tap(TestSupport.row(textViews(root, "新人券 满50减5").get(0)));
        // Lets any delayed click handling run before checking that nothing was started or
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shadowOf(coupons).getNextStartedActivity() == null && !coupons.isFinishing());
        // each tab lists its own status
        tap(TestSupport.labelled(root, "可用"));
        // Each tab loads on its own, so the test waits until that tab's fragment holds its list:
        // tab 1 should hold two coupons and tab 2 one.
        waitFor(() -> "新人券 满100减10,新人券 满50减5".equals(names(coupons, 1)));
        tap(TestSupport.labelled(root, "未生效"));
        waitFor(() -> "下单券 满200减20".equals(names(coupons, 2)));
        // Tapping the third tab label also moves the pager to index 2.
        assertEquals(2, coupons.binding.viewPager.getCurrentItem());
    }

    /** The coupons one tab of the coupon screen lists, by name. */
    static String names(DiscountCouponActivity coupons, int tab) {
        // getPage returns null for a page that has not been created, and a fragment has no adapter
        // before its first load; both cases yield "" so that waitFor can keep polling.
        CouponListFragment f = (CouponListFragment) ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter)
                coupons.binding.viewPager.getAdapter()).getPage(tab);
        StringBuilder sb = new StringBuilder();
        for (int k = 0; f != null && f.adapter != null && k < f.adapter.dataList.size(); k++) {
            sb.append(k == 0 ? "" : ",").append(f.adapter.dataList.get(k).name);
        }
        return sb.toString();
    }

    @Test
    public void pickerOffersOnlyCouponsTheAmountReaches() {
        TestSupport.loggedIn();
        // Registers this test so onPicked receives the selection; the finally block unregisters it
        // so no later test receives events.
        EventBus.getDefault().register(this);
        try {
            // An amount of 60.0 turns the screen into a picker and hides coupons whose threshold
            // is above 60, such as 满100 while 满50 stays.
            DiscountCouponActivity picker = Robolectric.buildActivity(DiscountCouponActivity.class,
                    new Intent().putExtra("amount", 60.0)).setup().visible().get();
            View root = picker.getWindow().getDecorView();
            waitFor(() -> shows(root, "满50减5"));
            // 满100 is out of reach for 60 and not offered
            assertTrue(!shows(root, "满100减10"));
            assertNull(picked);
            tap(TestSupport.row(textViews(root, "满50减5").get(0)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Choosing a coupon posts a selection that carries the promotion and leaves code null,
            // then closes the picker.
            assertTrue(picked.promotion != null && picked.code == null);
            assertTrue(picker.isFinishing());

            // Cleared so the next assertion sees only what the second picker posts.
            picked = null;
            DiscountCouponActivity none = Robolectric.buildActivity(DiscountCouponActivity.class,
                    new Intent().putExtra("amount", 60.0)).setup().visible().get();
            // The cancel button posts a selection whose code is "NO", meaning no coupon.
            tap(none.findViewById(R.id.cancle_btn));
            assertEquals("NO", picked.code);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void beansBalanceDetailsAndLotteryBridge() {
        TestSupport.loggedIn();
        LiangdouActivity beans = Robolectric.buildActivity(LiangdouActivity.class, new Intent()).setup().visible().get();
        View root = beans.getWindow().getDecorView();
        // the balance header over the lines of the detail
        waitFor(() -> beans.findViewById(R.id.beans_text) != null
                && ((android.widget.TextView) beans.findViewById(R.id.beans_text)).getText().toString().matches("\\d+"));
        assertTrue(shows(root, "说明") && shows(root, "抽奖"));
        // with the details listed, no "no data" word stands beside them
        waitFor(() -> shows(root, "注册赠送"));
        // Once detail rows are shown, the empty-list text must not be visible at the same time.
        assertFalse(shows(root, "暂无数据"));
        tap(beans.findViewById(R.id.detail_view));
        Intent details = nextStarted(beans);
        assertEquals(LiangdouDetailActivity.class.getName(), details.getComponent().getClassName());
        // The detail tap just armed the one-second double-click guard; without this wait the
        // lottery tap would be ignored and nothing would start.
        TestSupport.later();
        tap(beans.findViewById(R.id.lottery_view));
        Intent lottery = nextStarted(beans);
        assertEquals(BaseWebViewActivity.class.getName(), lottery.getComponent().getClassName());

        // The web screen is built from the very intent the lottery tap produced, so its title and
        // URL extras are the ones LiangdouActivity set.
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, lottery).setup().visible().get();
        WebView webView = web.findViewById(R.id.web_view);
        // the given title stays over the page's own
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "lottery.html");
        // The title "粮豆抽奖" from the intent wins over the page title reported by the chrome client.
        assertTrue(shows(web.getWindow().getDecorView(), "粮豆抽奖") && !shows(web.getWindow().getDecorView(), "lottery.html"));
        // the page's script reaches the app through the bridge the screen registers
        JsCallJavaInterface bridge = (JsCallJavaInterface) shadowOf(webView).getJavascriptInterface("RalnorelJsBridge");
        // The bridge answers asynchronously by loading a javascript: URL that calls the named
        // function with the prize data as a quoted argument.
        bridge.getPrizeList("showPrizes");
        waitFor(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:(function() {showPrizes('"));
        // Takes the first run of word characters after "lottery_code" and any non-word characters;
        // for …"lottery_code":"L7"… that yields L7.
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("lottery_code\\W+(\\w+)").matcher(shadowOf(webView).getLastLoadedUrl());
        assertTrue(code.find());
        // Drawing with a code the backend knows calls the page back through the function name
        // given.
        bridge.startDraw(code.group(1), "drawn");
        waitFor(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:(function() {drawn('"));
        // a draw the backend refuses comes up as a toast, and the page is not called
        bridge.startDraw("NO-SUCH", "drawn2");
        waitFor(() -> "抽奖活动不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A refused draw only raises a toast and never loads a URL naming drawn2.
        assertFalse(shadowOf(webView).getLastLoadedUrl().contains("drawn2"));
        bridge.skipCouponActivity();
        assertEquals(DiscountCouponActivity.class.getName(), nextStarted(web).getComponent().getClassName());
    }

    @Test
    public void beansExplanationPageAndPullToRefresh() {
        TestSupport.loggedIn();
        LiangdouActivity beans = Robolectric.buildActivity(LiangdouActivity.class, new Intent()).setup().visible().get();
        // The explain view may not exist until the screen has laid out its header, so the test
        // waits for it.
        waitFor(() -> beans.findViewById(R.id.explain_view) != null);
        String balance = ((android.widget.TextView) beans.findViewById(R.id.beans_text)).getText().toString();
        // Waits past the double-click guard so the explain tap counts.
        TestSupport.later();
        tap(beans.findViewById(R.id.explain_view));
        Intent explain = nextStarted(beans);
        assertEquals(BaseWebViewActivity.class.getName(), explain.getComponent().getClassName());
        // The screen passes the title and the page address as the "mTitle" and "mUrl" extras that
        // BaseWebViewActivity reads.
        assertEquals("粮豆说明", explain.getStringExtra("mTitle"));
        assertTrue(explain.getStringExtra("mUrl").startsWith("http"));
        // a pull reloads the balance in place
        ((android.widget.TextView) beans.findViewById(R.id.beans_text)).setText("");
        ((com.ralnorel.mall.presentation.widget.pulltorefresh.PtrClassicFrameLayout) beans.findViewById(R.id.store_swiperefresh)).refreshListener.onRefresh();
        // The text was blanked just before the refresh, so seeing the earlier balance again proves
        // the pull fetched it anew.
        waitFor(() -> balance.equals(((android.widget.TextView) beans.findViewById(R.id.beans_text)).getText().toString()));
    }

    @Test
    public void webPageConfirmAndPromptDialogsAnswerThePage() {
        // No login is needed; the page is served straight from the backend's base URL.
        String page = TestBackend.start().baseUrl() + "/web/beanExplain.html";
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, new Intent().putExtra("mUrl", page)).setup().visible().get();
        WebView view = web.findViewById(R.id.web_view);
        android.webkit.WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // confirm: cancel tells the page no
        android.webkit.JsPromptResult confirm = org.robolectric.shadows.ShadowJsPromptResult.newInstance();
        // Returning true means the screen handles the confirm itself by showing its own dialog.
        assertTrue(chrome.onJsConfirm(view, page, "确定使用10粮豆抽奖吗？", confirm));
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "确定使用10粮豆抽奖吗？"));
        // The neutral button is the one that cancels, so the page is told no.
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records whether cancel was called on the result.
        assertTrue(((org.robolectric.shadows.ShadowJsResult) org.robolectric.shadow.api.Shadow.extract(confirm)).wasCancelled());
        // prompt: the typed text goes back to the page
        final boolean[] answered = new boolean[1];
        // The receiver fires when the dialog answers, which the answered flag records.
        android.webkit.JsPromptResult prompt = new android.webkit.JsPromptResult(r -> answered[0] = true);
        assertTrue(chrome.onJsPrompt(view, page, "请输入邀请码", "A1", prompt));
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt's input field is found by its preset text "A1", since an EditText is a
        // TextView.
        android.widget.EditText input = (android.widget.EditText) textViews(ask.getWindow().getDecorView(), "A1").get(0);
        input.setText("B2");
        tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button confirms the prompt and sends the edited text back to the page.
        assertTrue(answered[0] && prompt.getResult());
        assertEquals("B2", prompt.getStringResult());
    }

    @Test
    public void beanDetailsRetryAfterAFailedLoad() {
        TestSupport.loggedIn();
        String gateway = com.ralnorel.mall.presentation.base.AppConfig.gateway;
        // Port 1 on the loopback address refuses the connection, so the first load fails and the
        // error view appears.
        com.ralnorel.mall.presentation.base.AppConfig.gateway = "http://127.0.0.1:1/Api/getway";
        LiangdouDetailActivity details;
        try {
            details = Robolectric.buildActivity(LiangdouDetailActivity.class, new Intent()).setup().visible().get();
            waitFor(() -> details.findViewById(R.id.net_error_view).getVisibility() == View.VISIBLE);
        } finally {
            // Restored in finally so the retry and any later test reach the real backend even if
            // the wait fails.
            com.ralnorel.mall.presentation.base.AppConfig.gateway = gateway;
        }
        View root = details.getWindow().getDecorView();
        // The retry now goes through the restored gateway and loads the rows.
        tap(details.findViewById(R.id.btn_refresh));
        // the lines of the balance come in: the seeded gift
        waitFor(() -> shows(root, "注册赠送"));
    }

    @Test
    public void beanDetailsLoadTheNextPageAtTheBottomUntilTheEnd() {
        // This account is seeded with eleven detail lines, enough for two pages of ten.
        com.ralnorel.mall.presentation.base.TestSupport.loggedIn("13800000003");   // 11 lines: two pages
        LiangdouDetailActivity details = Robolectric.buildActivity(LiangdouDetailActivity.class, new Intent()).setup().visible().get();
        View root = details.getWindow().getDecorView();
        AutoLoadMoreRecyclerView list = details.findViewById(R.id.rv_liangdou_list);
        // The first page holds ten lines; the seeded gift is the eleventh, so it is not yet shown.
        waitFor(() -> list.adapter != null && list.adapter.dataList.size() == 10);
        assertFalse(shows(root, "注册赠送"));
        // Scrolling to the bottom triggers loading of page two.
        list.scrollBy(0, 10000);
        waitFor(() -> list.adapter.dataList.size() == 11 && !list.isLoadingMore);
        // at the end the footer says so and no further page is asked for
        com.ralnorel.mall.presentation.AppSteps.waitFor(() -> {
            list.scrollBy(0, 10000);
            return shows(root, "注册赠送") && shows(root, "已加载全部内容");
        });
        // Still eleven lines and not loading: reaching the end asks for no further page.
        assertTrue(list.adapter.dataList.size() == 11 && !list.isLoadingMore);
    }

    @Test
    public void webPageTitleErrorRetryAlertDownloadAndBack() {
        String page = TestBackend.start().baseUrl() + "/web/beanExplain.html";
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, new Intent().putExtra("mUrl", page)).setup().visible().get();
        View root = web.getWindow().getDecorView();
        WebView view = web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(view);
        // The page given in "mUrl" is loaded when the screen is created.
        assertEquals(page, shadow.getLastLoadedUrl());
        // no title given: the page's own title shows
        shadow.getWebChromeClient().onReceivedTitle(view, "粮豆说明");
        assertTrue(shows(root, "粮豆说明"));
        // a JS alert comes up as a dialog
        shadow.getWebChromeClient().onJsAlert(view, page, "今日抽奖次数已用完", null);
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing() && shows(alert.getWindow().getDecorView(), "今日抽奖次数已用完"));
        alert.dismiss();
        // a failed load shows the retry view; retry loads the page again
        view.loadUrl("about:blank");
        // An HTTP 404 for the page counts as a failed load and shows the retry view.
        shadow.getWebViewClient().onReceivedHttpError(view, null, new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        assertEquals(View.VISIBLE, web.findViewById(R.id.net_error_view).getVisibility());
        tap(web.findViewById(R.id.btn_refresh));
        assertEquals(page, shadow.getLastLoadedUrl());
        // a download is handed to the system
        shadow.getDownloadListener().onDownloadStart(page + ".apk", "", "", "application/vnd.android.package-archive", 1);
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
        // back walks the page history first, then closes the screen
        shadow.setCanGoBack(true);
        tap(web.findViewById(R.id.rlayout_left_image));
        assertEquals(1, shadow.getGoBackInvocations());
        web.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(2, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        // With no history left, back closes the screen.
        shadow.setCanGoBack(false);
        tap(web.findViewById(R.id.rlayout_left_image));
        assertTrue(web.isFinishing());
    }
}
