package com.ralnorel.mall.presentation.modules.personal;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity;
import com.ralnorel.mall.presentation.modules.liangdou.LiangdouActivity;
import com.ralnorel.mall.presentation.modules.order.OrderListActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsAccountActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The personal tab: user center, the first-time bean hint, daily sign-in, order shortcuts, the other rows. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @org.junit.After
    public void framesAsBefore() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Test
    public void personalTabShowsTheUserSignsInOnceAndOpensOrders() {
        TestSupport.loggedIn();
        TestSupport.placeOrder();   // an unpaid order: its counter shows 1
        PersonalFragment personal = personalTab();
        android.app.Activity main = personal.getActivity();
        waitFor(() -> "1".equals(personal.personalModel.unpay));

        // the bean hint shows once; a tap anywhere closes it for good
        Dialog hint = personal.dialog;
        assertTrue(hint.isShowing());
        tap(((android.view.ViewGroup) hint.getWindow().findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(hint.isShowing());
        assertTrue(PrefsUtils.getBoolean2(main, "isNotFirstOpenLiangdou", false));

        // shop name, service phone, usable coupons, beans; only the unpaid counter shows
        assertEquals("张三便利店 400-800-1234 2 50 1", text(personal, "userNameText") + " " + text(personal, "telText") + " "
                + text(personal, "couponCountText") + " " + personal.binding.beanCountText.getText() + " " + text(personal, "unpayText"));
        assertEquals(View.GONE, row(personal, "unshipText").getVisibility());

        // not signed in today: the button offers the day's beans; once signed it takes no second tap
        assertEquals("签到+10", personal.binding.signInText.getText().toString());
        forgetTaps();
        tap(personal.binding.signInLayout);
        waitFor(() -> "明日再来".contentEquals(personal.binding.signInText.getText()));
        assertEquals("60", personal.binding.beanCountText.getText().toString());
        assertFalse(personal.binding.signInLayout.isClickable());

        // each order shortcut opens its tab and clears its counter; the server learns it was seen
        String[] rows = {"allOrdersText", "unpayRow", "unshipRow", "shipedRow", "completeRow", "refundRow"};
        for (int tab : new int[]{1, 2, 3, 4, 5, 0}) {
            forgetTaps();
            tapRow(row(personal, rows[tab]));
            assertEquals(tab, next(OrderListActivity.class).getIntExtra("position", -1));
            if (tab == 1) {
                assertEquals("0", personal.personalModel.unpay);
                for (int i = 0; i < 10; i++) idle();   // the report goes out before the reload
                personal.onReload();
                waitFor(() -> "".equals(personal.personalModel.unpay));
            }
        }
        PersonalModel m = personal.personalModel;
        assertEquals("0 0 0 0", m.unship + " " + m.shiped + " " + m.complete + " " + m.refund);
        // the reloaded page still knows today's sign-in, and the bean hint does not come back
        assertTrue("明日再来".contentEquals(personal.binding.signInText.getText()) && !personal.binding.signInLayout.isClickable());
        assertTrue(personal.dialog == hint && !hint.isShowing());
    }

    @Test
    public void personalRowsOpenCouponsBeansAccountSettingsAndCallService() {
        TestSupport.loggedIn();
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "isNotFirstOpenLiangdou", true);
        PersonalFragment personal = personalTab();
        String[] rows = {"couponRow", "beanRow", "avatarImage", "settingsRow"};
        Class<?>[] screens = {DiscountCouponActivity.class, LiangdouActivity.class, SettingsAccountActivity.class, SettingsMainActivity.class};
        for (int k = 0; k < rows.length; k++) {
            forgetTaps();
            tapRow(row(personal, rows[k]));
            next(screens[k]);
        }
        // the service row asks first, then dials the number the server gave
        forgetTaps();
        tapRow(personal.binding.serviceRow);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
        Intent dial = next(null);
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", dial.getAction() + " " + dial.getDataString());
    }

    /** The personal tab of the main screen, once the user's data shows. */
    static PersonalFragment personalTab() {
        forgetTaps();
        // the bean hint bounces forever: frames then run only as idle() moves the clock
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rlayout_personal_click_area));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("personal") != null);
        PersonalFragment personal = (PersonalFragment) main.getSupportFragmentManager().findFragmentByTag("personal");
        waitFor(() -> find(personal.getView(), "张三") != null);
        return personal;
    }

    /** A user's tap on a row of the personal page, scrolled into view first as a user would. */
    static void tapRow(View row) {
        reveal(row);
        tap(row);
    }

    static String text(PersonalFragment personal, String field) {
        return ((android.widget.TextView) row(personal, field)).getText().toString();
    }

    /** A row of the personal page, by its binding field. */
    static View row(PersonalFragment personal, String field) {
        try {
            java.lang.reflect.Field f = personal.binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(personal.binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
