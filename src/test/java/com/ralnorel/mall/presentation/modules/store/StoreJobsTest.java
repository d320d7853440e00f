package com.ralnorel.mall.presentation.modules.store;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.ModBSupport;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A store page as the home tab opens it (sc_code, minMoney): header, tabs, lists, cart bar, drawer. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    StoreActivity store;

    @Before
    public void openStore() {
        ModBSupport.loggedIn();
        ShopcartManager.clearCart(ModBSupport.app());
        forgetTaps();
        Intent intent = new Intent(ModBSupport.app(), StoreActivity.class).putExtra("sc_code", "S001").putExtra("minMoney", 50.0);
        store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    View root() {
        return store.getWindow().getDecorView();
    }

    StoreListFragment main() {
        return (StoreListFragment) store.getSupportFragmentManager().findFragmentByTag("StoreMainFragment");
    }

    @Test
    public void storePageListsProductsWhosePlusFillsTheCartBar() {
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        assertNotNull(find(root(), "南山粮油批发"));
        View plus = ((View) find(root(), "金龙鱼大米").getParent()).findViewById(R.id.plus_button);
        for (View row = find(root(), "金龙鱼大米"); plus == null; row = (View) row.getParent()) {
            plus = row.findViewById(R.id.plus_button);
        }
        plus.performClick();
        idle();
        assertEquals(1, ShopcartManager.getStoreItemCount("S001"));
        assertEquals("1", main().binding.bottomLayout.cartCountView.getText().toString());
        assertEquals("52.00元", main().binding.bottomLayout.buyButtonView.getText().toString());
        assertTrue(main().binding.bottomLayout.priceTextView.getText().toString().startsWith("还需购买"));

        // the promotion tab lists the store's special offers
        main().binding.mainCoordinatorLayout.getRoot().findViewById(R.id.rlayout_promotion_click_area).performClick();
        waitFor(() -> find(root(), "鲁花花生油") != null);

        // the drawer filters by a category tag
        store.slidingMenuClick(null);
        store.binding.slidingMenu.tabTwoButton.performClick();
        idle();
        View tag = find(store.binding.slidingMenu.getRoot(), "调味品");
        while (!tag.hasOnClickListeners()) tag = (View) tag.getParent();
        forgetTaps();
        tag.performClick();
        waitFor(() -> find(root(), "金龙鱼大米") == null && find(root(), "海天生抽") != null);
    }
}
