/*
 * Robolectric tests of the order list, detail, refund, refund result and receipt screens, run
 * against the MallServer that TestSupport.loggedIn returns. Each test places orders through
 * TestSupport.placeOrder. Each returned array carries the b2b code at index 0 and the op code at
 * index 1, as passed to the detail screen. The server moves an order on with markPaid and
 * markShipped, and refund reads back what a refund stored. Robolectric does not open the screens a
 * tap starts, so each test builds the next one from the intent given by nextStarted. rowOf finds
 * an order's drawn row on a list page, and tests poll it through waitFor.
 */
package com.ralnorel.mall.presentation.modules.order;

import static com.ralnorel.mall.presentation.AppSteps.tap;
import static com.ralnorel.mall.presentation.base.TestSupport.later;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.shows;
import static com.ralnorel.mall.presentation.base.TestSupport.textViews;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundActivity;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundResultActivity;
import com.ralnorel.mall.server.MallServer;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {


    /** The row of the given order on a list page, or null while the page does not list it. */
    static View rowOf(OrderListFragment page, String b2bCode) {
        // The adapter check in the loop condition makes a page whose adapter is not yet set return
        // null instead of failing.
        for (int i = 0; page.adapter != null && i < page.adapter.dataList.size(); i++) {
            if (b2bCode.equals(page.adapter.dataList.get(i).b2b_code)) {
                // The order's adapter position is mapped to its view holder; a row that is not
                // laid out has none, and then null is returned.
                android.support.v7.widget.RecyclerView.ViewHolder row = page.binding.recyclerView.findViewHolderForAdapterPosition(i);
                return row == null ? null : row.itemView;
            }
        }
        return null;
    }

    @Test
    public void cancellingAnUnpaidOrderUpdatesTheTabsThatShowIt() {
        TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        // Position 1 opens on the unpaid tab, and visible() gets the views laid out so rows can be
        // found and tapped.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("position", 1)).setup().visible().get();
        ViewPager pager = list.findViewById(R.id.viewpager);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        // Page 1 is the unpaid tab and page 0 the all-orders tab.
        OrderListFragment unpaid = (OrderListFragment) pages.getPage(1);
        OrderListFragment all = (OrderListFragment) pages.getPage(0);
        waitFor(() -> rowOf(unpaid, order[0]) != null);
        View row = rowOf(unpaid, order[0]);
        assertTrue(shows(row, "待付款") && shows(row, "合计") && shows(row, "去支付") && shows(row, "自动取消"));

        later();
        tap(textViews(row, "取消订单").get(0));
        // The latest dialog is the cancel confirmation that the tap opened.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "进货不容易，且行且珍惜"));
        tap(textViews(dialog, "确定").get(0));
        // the unpaid tab drops the order; the "all" tab shows it cancelled, with no actions left
        waitFor(() -> unpaid.adapter.dataList.stream().noneMatch(o -> order[0].equals(o.b2b_code)));
        // Switching to the all-orders tab lets its rows be laid out, so rowOf can find the order
        // there.
        pager.setCurrentItem(0);
        waitFor(() -> rowOf(all, order[0]) != null && shows(rowOf(all, order[0]), "取消")
                && !shows(rowOf(all, order[0]), "取消订单") && !shows(rowOf(all, order[0]), "去支付"));
        // only an unpaid order is cancelled automatically
        assertFalse(shows(rowOf(all, order[0]), "自动取消"));
    }

    @Test
    public void detailRefundWithAndWithoutReason() {
        MallServer server = TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        // The order is marked paid on the server before the detail opens, so the detail loads it
        // in that state.
        server.markPaid(order[0]);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, order[0]));
        // a paid order not yet shipped offers the refund and no cancel
        assertFalse(shows(root, "取消订单"));
        later();
        tap(textViews(root, "申请退款").get(0));
        // The refund screen is built from the intent the detail started, so it gets the order
        // extras the detail passed.
        Intent refundIntent = nextStarted(detail);
        assertEquals(OrderRefundActivity.class.getName(), refundIntent.getComponent().getClassName());

        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, refundIntent).setup().visible().get();
        // Submitting with no reason chosen gives a toast and starts nothing.
        tap(refund.findViewById(R.id.refund_btn));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // a choice in the other group clears the first one: the reason sent is the one shown checked
        tap(refund.findViewById(R.id.reason1));
        // 200 ms of main-looper time after each tap lets the scheduled work run before the first
        // reason is checked as cleared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        tap(refund.findViewById(R.id.reason4));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertFalse(((android.widget.RadioButton) refund.findViewById(R.id.reason1)).isChecked());
        tap(refund.findViewById(R.id.reason_desc));
        ((android.widget.EditText) refund.findViewById(R.id.reason_desc)).setText("晚了三天");
        later();
        tap(refund.findViewById(R.id.refund_btn));
        Intent result = nextStarted(refund);
        assertEquals(OrderRefundResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is started with isok true when the refund was accepted.
        assertTrue(result.getBooleanExtra("isok", false));
        OrderRefundResultActivity done = Robolectric.buildActivity(OrderRefundResultActivity.class, result).setup().visible().get();
        assertTrue(shows(done.getWindow().getDecorView(), "提交成功"));
        // The server stores the checked reason's text, then " / ", then the description typed,
        // here 晚了三天.
        assertEquals("未按约定时间发货 / 晚了三天", server.refund(order[0]));
    }

    @Test
    public void confirmReceiptShowsTheBeansItEarns() {
        MallServer server = TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        server.markPaid(order[0]);
        // Paid, then shipped: the state in which the detail offers confirm receipt.
        server.markShipped(order[0]);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, order[0]));
        // a shipped order offers confirm receipt and tells of its automatic receipt, not of a cancel
        assertTrue(shows(root, "商品已发出，请注意查收") && !shows(root, "自动取消"));
        later();
        tap(textViews(root, "确认收货").get(0));
        // The test accepts either flow: it confirms a dialog only when the latest one shows 确定,
        // and otherwise expects the receipt screen to start straight away.
        View dialog = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (dialog != null && shows(dialog, "确定")) {
            tap(textViews(dialog, "确定").get(0));
        }
        Intent receipt = nextStarted(detail);
        assertEquals(OrderConfrimReceiveActivity.class.getName(), receipt.getComponent().getClassName());
        OrderConfrimReceiveActivity screen = Robolectric.buildActivity(OrderConfrimReceiveActivity.class, receipt).setup().visible().get();
        // The receipt screen loads before it shows the 粮豆 earned, so its text is polled.
        waitFor(() -> shows(screen.getWindow().getDecorView(), "粮豆"));
        assertFalse(shows(screen.getWindow().getDecorView(), "取消订单"));
        later();
        tap(TestSupport.labelled(screen.getWindow().getDecorView(), "我的粮豆"));
        assertEquals(com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void unpaidDetailOffersPayAndCallsTheStore() {
        TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, order[0]));
        // an unpaid order offers cancel and pay, not receipt or refund
        assertTrue(shows(root, "取消订单") && shows(root, "去支付"));
        // Neither confirm receipt nor refund is offered for an unpaid order.
        assertFalse(shows(root, "确认收货") || shows(root, "申请退款"));
        later();
        tap(TestSupport.labelled(root, "去支付"));
        Intent pay = nextStarted(detail);
        assertEquals(com.ralnorel.mall.presentation.modules.pay.PayMainActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the order's op code.
        assertEquals(order[1], pay.getStringExtra("op_code"));

        later();
        View store = TestSupport.labelled(root, "联系商家");
        com.ralnorel.mall.presentation.AppSteps.reveal(store);
        tap(store);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(TestSupport.labelled(dialog, "拨打"));
        // Confirming 拨打 starts an intent whose data is a tel: URI.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertTrue(call.getData().toString().startsWith("tel:"));
        // a confirmed cancel from the detail closes it
        later();
        tap(TestSupport.labelled(root, "取消订单"));
        tap(TestSupport.labelled(TestSupport.dialogWith("进货不容易，且行且珍惜"), "确定"));
        // The detail finishes once the cancel is confirmed.
        waitFor(detail::isFinishing);
    }

    @Test
    public void listPagesOnScrollAndRefreshesOnPull() {
        TestSupport.loggedIn();
        // more orders than one page of 10
        for (int k = 0; k < 11; k++) {
            TestSupport.placeOrder();
        }
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("position", 0)).setup().visible().get();
        ViewPager pager = list.findViewById(R.id.viewpager);
        OrderListFragment all = (OrderListFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        // 11 orders with pages of 10: the first load holds exactly 10.
        waitFor(() -> all.adapter != null && all.adapter.dataList.size() == 10);
        // scrolling to the last row asks for page 2, which is added under page 1
        all.binding.recyclerView.scrollToPosition(all.adapter.getItemCount() - 1);
        waitFor(() -> all.adapter.dataList.size() > 10);
        assertEquals(2, all.pageNo);
        // a pull starts again from page 1
        all.binding.refreshLayout.refreshListener.onRefresh();
        waitFor(() -> all.pageNo == 1 && all.adapter.dataList.size() == 10);
    }

    @Test
    public void remitOrderDetailShowsThePaymentNoticeAndRefundDoneReloadsTheList() {
        TestSupport.loggedIn();
        String[] order = TestSupport.placeOrder();
        // the user chose to remit through the bank: the detail shows where and with which code to pay
        com.ralnorel.mall.data.model.RemitModel remit = (com.ralnorel.mall.data.model.RemitModel)
                TestSupport.call(cb -> TestSupport.action().loadRemitInfo(order[1], "CMBC", cb));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
        View root = detail.getWindow().getDecorView();
        // The detail loads asynchronously, so the remittance code is polled before the bank and
        // company names are checked.
        waitFor(() -> shows(root, remit.remit_code));
        assertTrue(shows(root, remit.remit_bank_name) && shows(root, remit.company_name));

        // 完成 on the refund result tells the open order lists to load again
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("position", 0)).setup().visible().get();
        OrderListFragment all = (OrderListFragment) ((FragmentPagerItemAdapter)
                ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter()).getPage(0);
        waitFor(() -> rowOf(all, order[0]) != null);
        // This order is placed after the list has loaded, so it can appear there only if the list
        // loads again.
        String[] newer = TestSupport.placeOrder();
        OrderRefundResultActivity done = Robolectric.buildActivity(OrderRefundResultActivity.class,
                new Intent().putExtra("isok", true)).setup().visible().get();
        tap(TestSupport.labelled(done.getWindow().getDecorView(), "完成"));
        // Tapping 完成 closes the result screen.
        assertTrue(done.isFinishing());
        // The newer order shows in the already open list, which proves the reload took place.
        waitFor(() -> rowOf(all, newer[0]) != null);
    }
}
