package com.ralnorel.mall.presentation.modules.store;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.TestSupport;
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
        TestSupport.loggedIn();
        ShopcartManager.clearCart(TestSupport.app());
        forgetTaps();
        Intent intent = new Intent(TestSupport.app(), StoreActivity.class).putExtra("sc_code", "S001");
        store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    View root() {
        return store.getWindow().getDecorView();
    }

    StoreListFragment main() {
        return (StoreListFragment) store.getSupportFragmentManager().findFragmentByTag("StoreMainFragment");
    }

    /** The list row that shows the given text, the list scrolled (as a finger would) to show the row whole. */
    static View shownRow(View root, String text) {
        reveal(TestSupport.row(find(root, text)));
        return TestSupport.row(find(root, text));
    }

    static View inRow(View root, String text, int id) {
        return shownRow(root, text).findViewById(id);
    }

    /**
     * Lets a row's −/quantity slide-out (300 ms) or the drawer's slide finish. The drawer moves only while the window
     * is drawn (DrawerLayout.computeScroll), and Robolectric draws no frames: so the window is drawn at each frame,
     * as a screen would.
     */
    void settle() {
        View window = root();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            window.draw(canvas);
            idle();
        }
    }

    /** Opens the drawer by its icon in the store's top bar. */
    void openDrawer() {
        tap(main().binding.searchLayout.categoryLayout);
        settle();
        assertTrue(store.binding.drawerLayout.isDrawerOpen(GravityCompat.END));
    }

    /** Taps the drawer's entry that shows the given name and waits for the store to list only its products. */
    void filterBy(String name, String kept) {
        forgetTaps();
        tap(find(store.binding.slidingMenu.recyclerView, name));
        waitFor(() -> find(root(), "金龙鱼大米") == null && find(root(), kept) != null);
        settle();
        assertFalse(store.binding.drawerLayout.isDrawerVisible(GravityCompat.END));
    }

    @Test
    public void storePageListsProductsWhosePlusFillsTheCartBar() {
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        assertNotNull(find(root(), "南山粮油批发"));
        tap(inRow(root(), "金龙鱼大米", R.id.plus_button));
        assertEquals(1, ShopcartManager.getStoreItemCount("S001"));
        assertEquals("1", main().binding.bottomLayout.cartCountView.getText().toString());
        assertEquals("52.00元", main().binding.bottomLayout.buyButtonView.getText().toString());
        assertTrue(main().binding.bottomLayout.priceTextView.getText().toString().startsWith("还需购买"));

        // the promotion tab lists the store's special offers; the all tab goes back
        tap(main().binding.mainCoordinatorLayout.promotionTabLayout);
        waitFor(() -> main().binding.mainCoordinatorLayout.tabPager.getCurrentItem() == 1 && find(root(), "鲁花花生油") != null);
        tap(main().binding.mainCoordinatorLayout.allTabLayout);
        waitFor(() -> main().binding.mainCoordinatorLayout.tabPager.getCurrentItem() == 0 && find(root(), "金龙鱼大米") != null);

        // the drawer, opened by its icon, filters by a category ...
        openDrawer();
        tap(store.binding.slidingMenu.tabTwoButton);
        waitFor(() -> find(store.binding.slidingMenu.recyclerView, "调味品") != null);
        filterBy("调味品", "海天生抽");

        // ... and, back on the store page, by a brand
        store.onBackPressed();
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        openDrawer();
        tap(store.binding.slidingMenu.tabOneButton);
        waitFor(() -> find(store.binding.slidingMenu.recyclerView, "鲁花") != null);
        filterBy("鲁花", "鲁花花生油");
        store.onBackPressed();
        waitFor(() -> find(root(), "金龙鱼大米") != null);

        // the drawer's header closes it; so does back, before back leaves anything
        openDrawer();
        tap(store.binding.slidingMenu.headerLayout);
        settle();
        assertFalse(store.binding.drawerLayout.isDrawerVisible(GravityCompat.END));
        openDrawer();
        store.onBackPressed();
        settle();
        assertFalse(store.binding.drawerLayout.isDrawerVisible(GravityCompat.END));
        assertFalse(store.isFinishing());
        assertNotNull(find(root(), "金龙鱼大米"));

        // the cart bar's button opens the cart; the back arrow leaves the store
        forgetTaps();
        tap(main().binding.bottomLayout.rightLayout);
        next(ShopcartActivity.class);
        tap(main().binding.searchLayout.backLayout);
        assertTrue(store.isFinishing());
    }

    @Test
    public void anotherStoresPromotionTabListsOnlyItsOwnOffers() {
        store = Robolectric.buildActivity(StoreActivity.class, new Intent(TestSupport.app(), StoreActivity.class).putExtra("sc_code", "S002")).setup().get();
        waitFor(() -> find(root(), "青岛啤酒") != null);
        tap(main().binding.mainCoordinatorLayout.promotionTabLayout);
        StoreProductListFragment promotion = (StoreProductListFragment) main().pagerAdapter.instantiateItem(main().binding.mainCoordinatorLayout.tabPager, 1);
        waitFor(() -> promotion.listData != null);
        assertEquals(0, promotion.listData.lists.size());   // S001's offers stay on S001's page
    }

    @Test
    public void aSwipeSwitchesTabAndListAndTheTopButtonScrollsBack() {
        waitFor(() -> find(root(), "金龙鱼大米") != null);
        android.support.v4.view.ViewPager pager = main().binding.mainCoordinatorLayout.tabPager;
        swipe(pager::dispatchTouchEvent, pager.getWidth() - 10, 10, pager.getHeight() / 2f, 110);
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(store.getResources().getColor(R.color.colorOrangeMain), main().binding.mainCoordinatorLayout.promotionTabTitleView.getCurrentTextColor());
        StoreProductListFragment promotion = (StoreProductListFragment) main().pagerAdapter.instantiateItem(pager, 1);
        waitFor(() -> find(promotion.getView(), "鲁花花生油") != null);
        assertEquals(null, find(promotion.getView(), "金龙鱼大米"));   // the promotion list: special offers only

        swipe(pager::dispatchTouchEvent, 10, pager.getWidth() - 10, pager.getHeight() / 2f, 110);
        waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals(store.getResources().getColor(R.color.colorOrangeMain), main().binding.mainCoordinatorLayout.allTabTitleView.getCurrentTextColor());
        StoreProductListFragment all = (StoreProductListFragment) main().pagerAdapter.instantiateItem(pager, 0);
        all.binding.productRecyclerView.scrollToPosition(4);
        idle();
        assertTrue(all.layoutManager.findFirstVisibleItemPosition() > 0);
        // the floating back-to-top button shows only from the 16th row on, more than the seed's store has
        all.binding.backToTopButton.performClick();
        idle();
        assertEquals(0, all.layoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void plusMinusAndATypedQuantityOnTwoRowsGoToTheCartBar() {
        waitFor(() -> find(root(), "金龙鱼大米") != null && find(root(), "鲁花花生油") != null);
        // + puts a row in the cart and slides out its − and quantity; the quantity opens the quantity dialog
        tap(inRow(root(), "金龙鱼大米", R.id.plus_button));
        settle();
        forgetTaps();
        tap(inRow(root(), "金龙鱼大米", R.id.count_text));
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
        waitFor(() -> "7".equals(((TextView) inRow(root(), "金龙鱼大米", R.id.count_text)).getText().toString()));
        assertEquals(7, ShopcartManager.getStoreProducts("S001").get(0).localNumber);
        assertEquals("1", main().binding.bottomLayout.cartCountView.getText().toString());
        assertEquals("364.00元", main().binding.bottomLayout.buyButtonView.getText().toString());

        // a second row: + twice, − once
        tap(inRow(root(), "鲁花花生油", R.id.plus_button));
        settle();
        tap(inRow(root(), "鲁花花生油", R.id.plus_button));
        tap(inRow(root(), "鲁花花生油", R.id.minus_button));
        assertEquals("1", ((TextView) inRow(root(), "鲁花花生油", R.id.count_text)).getText().toString());
        assertEquals("2", main().binding.bottomLayout.cartCountView.getText().toString());
        assertEquals("463.00元", main().binding.bottomLayout.buyButtonView.getText().toString());   // 7 × 52 + 1 × 99 (its special price)

        // − on the first row takes one off; a tap on the row opens its detail page
        tap(inRow(root(), "金龙鱼大米", R.id.minus_button));
        assertEquals(6, ShopcartManager.getStoreProducts("S001").stream().filter(p -> "I1001".equals(p.sic_code)).findFirst().get().localNumber);
        assertEquals("411.00元", main().binding.bottomLayout.buyButtonView.getText().toString());
        forgetTaps();
        tap(inRow(root(), "金龙鱼大米", R.id.goods_name_text));   // the row as a finger reaches it: by its name
        Intent detail = next(StoreProductDetailActivity.class);
        assertEquals("I1001", detail.getStringExtra("sic_code"));
        assertEquals(6, detail.getIntExtra("localNumber", 0));
    }

    @Test
    public void theStoreSearchBoxSearchesThisStoreOnly() {
        waitFor(() -> main().storeModel != null);
        tap(main().binding.searchLayout.searchBox);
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
        tap(inRow(r, "鲁花花生油", R.id.plus_button));
        StoreListFragment bar = (StoreListFragment) found.getSupportFragmentManager().findFragmentByTag("StoreMainFragment");
        assertEquals("1", bar.binding.bottomLayout.cartCountView.getText().toString());
        assertEquals("99.00元", bar.binding.bottomLayout.buyButtonView.getText().toString());
        assertFalse(bar.binding.bottomLayout.priceTextView.isShown());   // 99 reaches the store's minimum (50): nothing missing
    }
}
