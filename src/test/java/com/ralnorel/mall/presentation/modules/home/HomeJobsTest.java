package com.ralnorel.mall.presentation.modules.home;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.base.ModBSupport;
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
    MainActivity main;

    @Before
    public void openHome() {
        ModBSupport.loggedIn();
        forgetTaps();
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "isNotFirst", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
    }

    View home() {
        return main.findViewById(R.id.main_flayout_container);
    }

    /** Taps the row or cell that shows label. */
    static void tap(View root, String label) {
        View v = find(root, label);
        assertNotNull(label, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        forgetTaps();
        v.performClick();
        idle();
    }

    @Test
    public void homeShowsAddressCellsAndShopsWhoseTapsOpenTheirScreens() {
        HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        waitFor(() -> f.adapter.dataList.size() == 4);   // banner row, category row, two shops of 南山区
        String top = text(home());
        f.binding.recyclerView.scrollBy(0, 3000);
        idle();
        waitFor(() -> find(home(), "南山粮油批发") != null);
        assertTrue(top, top.contains("科技园南区1栋101"));
        assertTrue(top, top.contains("粮油米面") && top.contains("全部分类"));

        tap(home(), "宝安休闲食品");   // closed: nothing opens
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(home(), "南山粮油批发");
        Intent store = next(StoreActivity.class);
        assertEquals("S001", store.getStringExtra("sc_code"));

        f.binding.recyclerView.scrollBy(0, -3000);
        idle();
        tap(home(), "调味品");
        assertEquals("C02", next(SearchProductResultActivity.class).getStringExtra("class_id"));
        tap(home(), "全部分类");
        HomeCatagoryActivity all = Robolectric.buildActivity(HomeCatagoryActivity.class,
                next(HomeCatagoryActivity.class)).setup().get();
        waitFor(() -> find(all.getWindow().getDecorView(), "休闲食品") != null);
        tap(all.getWindow().getDecorView(), "休闲食品");
        assertEquals("C04", next(SearchProductResultActivity.class).getStringExtra("class_id"));
    }
}
