package com.ralnorel.mall.presentation.modules.personal;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.base.ModBSupport;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.order.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personal tab: user center, the first-time bean hint, daily sign-in, order shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @org.junit.After
    public void framesAsBefore() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Test
    public void personalTabShowsTheUserSignsInOnceAndOpensOrders() {
        ModBSupport.loggedIn();
        forgetTaps();
        // the bean hint bounces forever: frames then run only as idle() moves the clock
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlayout_personal_click_area).performClick();
        idle();
        PersonalFragment personal = (PersonalFragment) main.getSupportFragmentManager().findFragmentByTag("personal");
        waitFor(() -> find(personal.getView(), "张三") != null);

        // the bean hint shows once; a tap anywhere closes it for good
        Dialog hint = personal.dialog;
        assertTrue(hint.isShowing());
        ((android.view.ViewGroup) hint.getWindow().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(hint.isShowing());
        assertTrue(PrefsUtils.getBoolean2(main, "isNotFirstOpenLiangdou", false));

        forgetTaps();
        personal.binding.couponRelayout.performClick();
        waitFor(() -> "明日再来".contentEquals(personal.binding.nameText.getText()));
        assertFalse(personal.binding.couponRelayout.isClickable());

        forgetTaps();
        row(personal, "shipedRow").performClick();   // the completed-orders shortcut
        assertEquals(4, next(OrderListActivity.class).getIntExtra("position", -1));
        assertEquals("0", personal.personalModel.complete);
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
