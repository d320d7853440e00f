/*
 * Robolectric tests of the payment screens against a logged-in test backend with one placed order.
 * openPay opens PayMainActivity for that order and waits until the pay ways have loaded. The tests
 * then tap the pay rows and drive the WXPayEntryActivity result screen, in both its failure and
 * success states, through its buttons. They also cover the remit flow through the bank dialog into
 * RemitResultActivity, the retry after a failed load, and WXEntryActivity closing itself. One test
 * registers the test instance on EventBus to capture the OrderStatusEvent the result screen posts.
 */
package com.ralnorel.mall.presentation.modules.pay;

import static com.ralnorel.mall.presentation.base.TestSupport.later;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.shows;
import static com.ralnorel.mall.presentation.base.TestSupport.textViews;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.data.model.RemitModel;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;
import com.ralnorel.mall.server.MallServer;
import com.ralnorel.mall.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * The last order status event received while this test instance is registered on EventBus; it
     * stays null otherwise.
     */
    com.ralnorel.mall.presentation.modules.order.OrderStatusEvent reported;

    @org.greenrobot.eventbus.Subscribe
    public void onReported(com.ralnorel.mall.presentation.modules.order.OrderStatusEvent event) {
        reported = event;
    }

    /**
     * The order array holds the b2b code at index 0 and the op code at index 1, as placeOrder
     * returns them.
     */
    static PayMainActivity openPay(String[] order) {
        Intent intent = new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1]);
        PayMainActivity pay = Robolectric.buildActivity(PayMainActivity.class, intent).setup().visible().get();
        // The wx row turns visible only once the pay ways have loaded, so callers get a screen
        // ready to tap.
        waitFor(() -> pay.findViewById(R.id.rlayout_pay_wx).getVisibility() == View.VISIBLE);
        return pay;
    }


    @Test
    public void wechatNotInstalledAndAlipayCancelledLeaveTheOrderUnpaid() {
        TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        PayMainActivity pay = openPay(order);
        // The ali and remit rows are visible as well once the ways have loaded.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rlayout_pay_ali).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rlayout_pay_zhuanzhang).getVisibility());

        later();
        AppSteps.tap(pay.findViewById(R.id.rlayout_pay_wx));
        // The Robolectric device has no WeChat client, so the wx tap only shows this toast and
        // starts nothing.
        waitFor(() -> "您未安装微信客户端,无法使用微信支付！".equals(ShadowToast.getTextOfLatestToast()));

        later();
        AppSteps.tap(pay.findViewById(R.id.rlayout_pay_ali));
        // The ali tap leads to the same result screen the wx flow uses.
        Intent result = nextStarted(pay);
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());

        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // The result screen shows failure text and a repay button.
        waitFor(() -> shows(root, "支付失败"));
        assertTrue(shows(root, "重新支付"));
        later();
        // In the failure state this button means pay again: it reopens the pay screen with the
        // same op code.
        AppSteps.tap(screen.findViewById(R.id.btn_skip_order));
        Intent repay = nextStarted(screen);
        assertEquals(PayMainActivity.class.getName(), repay.getComponent().getClassName());
        assertEquals(order[1], repay.getStringExtra("op_code"));
    }

    @Test
    public void paidResultButtonsGoToOrderHomeAndLottery() {
        MallServer server = TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        PayMainActivity pay = openPay(order);
        // The result screen is built with an empty intent and still shows the failure state first.
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().visible().get();
        // the result screen closes the pay screen under it
        assertTrue(pay.isFinishing());
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "支付失败"));
        // WeChat reports back after the backend took the money: the screen asks again and tells the order lists
        server.markPaid(order[0]);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        try {
            // An empty response makes the screen query the order again; registering around it
            // catches the event it posts to the order lists.
            screen.onResp(new com.tencent.mm.opensdk.modelpay.PayResp());
            waitFor(() -> shows(root, "支付成功"));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        // The reported event must be a success with the order's new UNSHIP status.
        assertTrue(reported.success && "UNSHIP".equals(reported.status));

        later();
        // In the success state the same button opens the order detail for this b2b code instead of
        // repaying.
        AppSteps.tap(screen.findViewById(R.id.btn_skip_order));
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order[0], detail.getStringExtra("b2b_code"));

        // The lottery button is shown once the payment succeeded.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_pay_result_go).getVisibility());
        later();
        AppSteps.tap(screen.findViewById(R.id.iv_pay_result_go));
        Intent lottery = nextStarted(screen);
        assertEquals(BaseWebViewActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals("粮豆抽奖", lottery.getStringExtra("mTitle"));

        later();
        AppSteps.tap(screen.findViewById(R.id.btn_skip_home));
        Intent home = nextStarted(screen);
        assertEquals("com.ralnorel.mall.presentation.modules.main.MainActivity", home.getComponent().getClassName());
    }

    @Test
    public void remitWithTheChosenBankAndTheBankLimitPage() {
        TestSupport.loggedIn();
        PayMainActivity pay = openPay(TestSupport.placeOrder());

        later();
        // The limit link opens the bank-limit page bundled in the app's assets.
        AppSteps.tap(pay.findViewById(R.id.tv_pay_main_limit));
        Intent help = nextStarted(pay);
        assertEquals("file:///android_asset/bankLimit.html", help.getStringExtra("mUrl"));

        later();
        AppSteps.tap(pay.findViewById(R.id.rlayout_pay_zhuanzhang));
        // The remit row opens a bank chooser dialog; the cmbc row is chosen and confirmed.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSteps.tap(dialog.findViewById(R.id.cmbc_layout));
        AppSteps.tap(dialog.findViewById(R.id.confirm_button));
        Intent remit = nextStarted(pay);
        assertEquals(RemitResultActivity.class.getName(), remit.getComponent().getClassName());
        // The remit screen's bank number and service phone come from this model, so later checks
        // compare against it.
        RemitModel model = (RemitModel) remit.getSerializableExtra("remitModel");

        RemitResultActivity screen = Robolectric.buildActivity(RemitResultActivity.class, remit).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "民生银行"));
        assertTrue(shows(root, model.bank_no));
        later();
        // The call row asks in a dialog first; tapping the first matching button dials
        // model.service.
        AppSteps.tap(screen.findViewById(R.id.llayout_payremit_call_phone));
        View call = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppSteps.tap(textViews(call, "拨打").get(0));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals("tel:" + model.service, dial.getData().toString());
    }

    @Test
    public void payWaysRetryAfterAFailedLoad() {
        TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        // the backend cannot be reached while the screen loads the pay ways
        String gateway = com.ralnorel.mall.presentation.base.AppConfig.gateway;
        // Port 1 on the loopback address refuses connections, so the load of pay ways fails.
        com.ralnorel.mall.presentation.base.AppConfig.gateway = "http://127.0.0.1:1/Api/getway";
        PayMainActivity pay;
        try {
            pay = Robolectric.buildActivity(PayMainActivity.class, new Intent()
                    .putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
            // The error view may not exist yet, so its presence is checked before its visibility.
            waitFor(() -> pay.findViewById(R.id.net_error_view) != null
                    && pay.findViewById(R.id.net_error_view).getVisibility() == View.VISIBLE);
        } finally {
            // The gateway is restored only after the error shows, so the retry reaches the real
            // backend.
            com.ralnorel.mall.presentation.base.AppConfig.gateway = gateway;
        }
        View error = pay.findViewById(R.id.net_error_view);
        // Uses btn_refresh if the error layout has one, otherwise the ll_btn_error container.
        View retry = error.findViewById(R.id.btn_refresh) != null ? error.findViewById(R.id.btn_refresh) : error.findViewById(R.id.ll_btn_error);
        AppSteps.tap(retry);
        waitFor(() -> pay.findViewById(R.id.rlayout_pay_wx).getVisibility() == View.VISIBLE);
    }

    @Test
    public void wechatLoginCallbackCloses() {
        // The login callback screen finishes during its own setup.
        assertTrue(Robolectric.buildActivity(com.ralnorel.mall.wxapi.WXEntryActivity.class, new Intent()).setup().get().isFinishing());
    }
}
