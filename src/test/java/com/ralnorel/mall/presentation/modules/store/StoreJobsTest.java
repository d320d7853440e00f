package com.ralnorel.mall.presentation.modules.store;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.ModBSupport;
import com.ralnorel.mall.presentation.modules.shopcart.ShopcartActivity;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A store page as a product page or the cart opens it (sc_code only): header, tabs, lists, cart bar, drawer. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    StoreActivity store;

    @Before
    public void openStore() {
        ModBSupport.loggedIn();
        ShopcartManager.clearCart(ModBSupport.app());
        forgetTaps();
        Intent intent = new Intent(ModBSupport.app(), StoreActivity.class).putExtra("sc_code", "S001");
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

        // back returns to the store page; the other drawer tab filters by brand
        store.onBackPressed();
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        store.slidingMenuClick(null);
        store.binding.slidingMenu.tabOneButton.performClick();
        idle();
        View brand = find(store.binding.slidingMenu.getRoot(), "鲁花");
        while (!brand.hasOnClickListeners()) brand = (View) brand.getParent();
        forgetTaps();
        brand.performClick();
        waitFor(() -> find(root(), "金龙鱼大米") == null && find(root(), "鲁花花生油") != null);
        store.onBackPressed();
        waitFor(() -> find(root(), "金龙鱼大米") != null);

        // the cart icon opens the cart; the back arrow leaves the store
        forgetTaps();
        root().findViewById(R.id.rlayout_store_skip_to_shopcart).performClick();
        next(ShopcartActivity.class);
        root().findViewById(R.id.rlayout_store_left_image).performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void aSwipeSwitchesTabAndListAndTheTopButtonScrollsBack() {
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        android.support.v4.view.ViewPager pager = main().binding.mainCoordinatorLayout.bannerPager;
        swipe(pager::dispatchTouchEvent, pager.getWidth() - 10, 10, pager.getHeight() / 2f, 110);
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(store.getResources().getColor(R.color.colorOrangeMain), main().binding.mainCoordinatorLayout.minMoneyLabel.getCurrentTextColor());
        StoreProductListFragment promotion = (StoreProductListFragment) main().pagerAdapter.instantiateItem(pager, 1);
        waitFor(() -> find(promotion.getView(), "鲁花花生油") != null);
        assertEquals(null, find(promotion.getView(), "金龙鱼大米"));   // the promotion list: special offers only

        swipe(pager::dispatchTouchEvent, 10, pager.getWidth() - 10, pager.getHeight() / 2f, 110);
        waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals(store.getResources().getColor(R.color.colorOrangeMain), main().binding.mainCoordinatorLayout.storeTitleView.getCurrentTextColor());
        StoreProductListFragment all = (StoreProductListFragment) main().pagerAdapter.instantiateItem(pager, 0);
        all.binding.productRecyclerView.scrollToPosition(4);
        idle();
        assertTrue(all.layoutManager.findFirstVisibleItemPosition() > 0);
        all.binding.searchButton.performClick();   // the floating back-to-top button
        idle();
        assertEquals(0, all.layoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void aQuantityTypedFromARowGoesToTheCartRowAndBar() {
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        View row = ModBSupport.row(find(root(), "金龙鱼大米"));
        row.findViewById(R.id.count_text).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText input = dialog.findViewById(R.id.quantityInput);
        // + steps from the typed number; a cleared field counts as 0
        input.setText("");
        tap(dialog.findViewById(R.id.quantityPlus));
        assertEquals("1", input.getText().toString());
        input.setText("6");
        tap(dialog.findViewById(R.id.quantityPlus));
        assertEquals("7", input.getText().toString());
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        waitFor(() -> "7".equals(((android.widget.TextView) ModBSupport.row(find(root(), "金龙鱼大米"))
                .findViewById(R.id.count_text)).getText().toString()));
        assertEquals(7, ShopcartManager.getStoreProducts("S001").get(0).localNumber);
        assertEquals("1", main().binding.bottomLayout.cartCountView.getText().toString());
        assertEquals("364.00元", main().binding.bottomLayout.buyButtonView.getText().toString());

        // − takes one off; a tap on the row opens its detail page
        ModBSupport.row(find(root(), "金龙鱼大米")).findViewById(R.id.minus_button).performClick();
        idle();
        assertEquals(6, ShopcartManager.getStoreProducts("S001").get(0).localNumber);
        assertEquals("312.00元", main().binding.bottomLayout.buyButtonView.getText().toString());
        forgetTaps();
        ModBSupport.row(find(root(), "金龙鱼大米")).findViewById(R.id.root_view).performClick();   // the row as a finger reaches it
        Intent detail = next(StoreProductDetailActivity.class);
        assertEquals("I1001", detail.getStringExtra("sic_code"));
        assertEquals(6, detail.getIntExtra("localNumber", 0));
    }

    @Test
    public void theStoreSearchBoxSearchesThisStoreOnly() {
        waitFor(() -> main().storeModel != null);
        main().binding.searchLayout.getRoot().findViewById(R.id.llayout_store_search_layout).performClick();
        Intent open = next(com.ralnorel.mall.presentation.modules.search.SearchActivity.class);
        assertEquals("S001", open.getStringExtra("sc_code"));
        com.ralnorel.mall.presentation.modules.search.SearchActivity search =
                Robolectric.buildActivity(com.ralnorel.mall.presentation.modules.search.SearchActivity.class, open).setup().get();
        android.widget.EditText input = search.findViewById(R.id.search_input);
        input.setText("青岛");   // sold by store S002 only
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent results = next(SearchProductResultActivity.class);
        assertEquals("S001", results.getStringExtra("sc_code"));
        SearchProductResultActivity none = Robolectric.buildActivity(SearchProductResultActivity.class, results).setup().get();
        StoreProductListFragment list = (StoreProductListFragment) none.getSupportFragmentManager().findFragmentByTag("StoreProductListFragment");
        waitFor(() -> list.listData != null);
        assertEquals(0, list.listData.lists.size());
        waitFor(() -> list.binding.emptyLayout.emptyLayout.isShown());   // the results screen's empty view

        results.putExtra("goods_name", "鲁花");
        SearchProductResultActivity found = Robolectric.buildActivity(SearchProductResultActivity.class, results).setup().get();
        View r = found.getWindow().getDecorView();
        waitFor(() -> find(r, "鲁花花生油") != null);
        ModBSupport.row(find(r, "鲁花花生油")).findViewById(R.id.plus_button).performClick();
        idle();
        StoreListFragment bar = (StoreListFragment) found.getSupportFragmentManager().findFragmentByTag("StoreMainFragment");
        assertEquals("1", bar.binding.bottomLayout.cartCountView.getText().toString());
        assertTrue(bar.binding.bottomLayout.priceTextView.getText().toString().startsWith("还需购买"));   // below the store minimum
    }
}
