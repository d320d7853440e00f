package com.ralnorel.mall.presentation.modules.coupon;

import static com.ralnorel.mall.presentation.base.ModBSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.ModBSupport.shows;
import static com.ralnorel.mall.presentation.base.ModBSupport.textViews;
import static com.ralnorel.mall.presentation.base.ModBSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.ModBSupport;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.base.webview.JsCallJavaInterface;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouDetailActivity;
import com.ralnorel.mall.presentation.modules.shopcart.event.CartSelection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CouponBeansWebTest {

    CartSelection picked;

    @Subscribe
    public void onPicked(CartSelection selection) {
        picked = selection;
    }

    @Test
    public void myCouponsByStatus() {
        ModBSupport.loggedIn();
        DiscountCouponActivity coupons = Robolectric.buildActivity(DiscountCouponActivity.class, new Intent()).setup().visible().get();
        View root = coupons.getWindow().getDecorView();
        assertTrue(shows(root, "全部") && shows(root, "可用") && shows(root, "未生效"));
        waitFor(() -> shows(root, "新人券 满100减10"));
        assertEquals(View.GONE, coupons.findViewById(R.id.cancle_btn).getVisibility());
    }

    @Test
    public void pickerOffersOnlyCouponsTheAmountReaches() {
        ModBSupport.loggedIn();
        EventBus.getDefault().register(this);
        try {
            DiscountCouponActivity picker = Robolectric.buildActivity(DiscountCouponActivity.class,
                    new Intent().putExtra("amount", 60.0)).setup().visible().get();
            View root = picker.getWindow().getDecorView();
            waitFor(() -> shows(root, "满50减5"));
            // 满100 is out of reach for 60 and not offered
            assertTrue(!shows(root, "满100减10"));
            assertNull(picked);
            ModBSupport.row(textViews(root, "满50减5").get(0)).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue(picked.promotion != null && picked.code == null);
            assertTrue(picker.isFinishing());

            picked = null;
            DiscountCouponActivity none = Robolectric.buildActivity(DiscountCouponActivity.class,
                    new Intent().putExtra("amount", 60.0)).setup().visible().get();
            none.findViewById(R.id.cancle_btn).performClick();
            assertEquals("NO", picked.code);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void beansBalanceDetailsAndLotteryBridge() {
        ModBSupport.loggedIn();
        LiangdouActivity beans = Robolectric.buildActivity(LiangdouActivity.class, new Intent()).setup().visible().get();
        View root = beans.getWindow().getDecorView();
        // the balance header over the lines of the detail
        waitFor(() -> beans.findViewById(R.id.beans_text) != null
                && ((android.widget.TextView) beans.findViewById(R.id.beans_text)).getText().toString().matches("\\d+"));
        assertTrue(shows(root, "说明") && shows(root, "抽奖"));
        beans.findViewById(R.id.detail_view).performClick();
        Intent details = nextStarted(beans);
        assertEquals(LiangdouDetailActivity.class.getName(), details.getComponent().getClassName());
        ModBSupport.later();
        beans.findViewById(R.id.lottery_view).performClick();
        Intent lottery = nextStarted(beans);
        assertEquals(BaseWebViewActivity.class.getName(), lottery.getComponent().getClassName());

        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, lottery).setup().visible().get();
        WebView webView = web.findViewById(R.id.web_view);
        new JsCallJavaInterface(web).getPrizeList("showPrizes");
        waitFor(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith("javascript:(function() {showPrizes('"));
        new JsCallJavaInterface(web).skipCouponActivity();
        assertEquals(DiscountCouponActivity.class.getName(), nextStarted(web).getComponent().getClassName());
    }
}
