package com.ralnorel.mall.presentation.modules.order;

import static com.ralnorel.mall.presentation.base.ModBSupport.buttons;
import static com.ralnorel.mall.presentation.base.ModBSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.ModBSupport.shows;
import static com.ralnorel.mall.presentation.base.ModBSupport.textViews;
import static com.ralnorel.mall.presentation.base.ModBSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.ModBSupport;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundActivity;
import com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundResultActivity;
import com.ralnorel.mall.server.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void cancellingAnUnpaidOrderUpdatesTheTabsThatShowIt() {
        ModBSupport.loggedIn();
        String[] order = ModBSupport.placeOrder();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("position", 1)).setup().visible().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> shows(root, "合计"));
        assertTrue(shows(root, "待付款"));

        // an unpaid order offers cancel and pay, in that order
        later();
        buttons(root).get(0).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        textViews(dialog, "确定").get(0).performClick();
        // the unpaid tab drops the order; the "all" tab shows it cancelled
        waitFor(() -> !shows(root, "合计"));
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(0);
        waitFor(() -> shows(root, "交易取消"));
    }

    @Test
    public void detailRefundWithAndWithoutReason() {
        MallServer server = ModBSupport.loggedIn();
        String[] order = ModBSupport.placeOrder();
        server.markPaid(order[0]);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, order[0]));
        // a paid order not yet shipped offers only the refund
        later();
        buttons(root).get(buttons(root).size() - 1).performClick();
        Intent refundIntent = nextStarted(detail);
        assertEquals(OrderRefundActivity.class.getName(), refundIntent.getComponent().getClassName());

        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, refundIntent).setup().visible().get();
        refund.findViewById(R.id.refund_btn).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.reason2).performClick();
        refund.findViewById(R.id.refund_btn).performClick();
        Intent result = nextStarted(refund);
        assertEquals(OrderRefundResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isok", false));
        OrderRefundResultActivity done = Robolectric.buildActivity(OrderRefundResultActivity.class, result).setup().visible().get();
        assertTrue(shows(done.getWindow().getDecorView(), "提交成功"));
    }

    @Test
    public void confirmReceiptShowsTheBeansItEarns() {
        MallServer server = ModBSupport.loggedIn();
        String[] order = ModBSupport.placeOrder();
        server.markPaid(order[0]);
        server.markShipped(order[0]);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("b2b_code", order[0]).putExtra("op_code", order[1])).setup().visible().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, order[0]));
        // a shipped order offers confirm receipt (before the refund)
        later();
        buttons(root).get(0).performClick();
        View dialog = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (dialog != null && shows(dialog, "确定")) {
            textViews(dialog, "确定").get(0).performClick();
        }
        Intent receipt = nextStarted(detail);
        assertEquals(OrderConfrimReceiveActivity.class.getName(), receipt.getComponent().getClassName());
        OrderConfrimReceiveActivity screen = Robolectric.buildActivity(OrderConfrimReceiveActivity.class, receipt).setup().visible().get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "粮豆"));
        assertFalse(shows(screen.getWindow().getDecorView(), "取消订单"));
    }
}
