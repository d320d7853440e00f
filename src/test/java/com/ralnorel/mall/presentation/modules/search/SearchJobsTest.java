/*
 * Robolectric tests of search started from the home title bar of a logged-in MainActivity. open()
 * taps the home search icon and builds the SearchActivity that tap started, with its title
 * animation removed. The tests submit keywords by the keyboard search action and by the title's
 * cancelText button. They reopen search to tap, swipe away and clear history rows, check that
 * twenty searches are all kept, and follow the platform results into the floating cart and the
 * shopping cart.
 */
package com.ralnorel.mall.presentation.modules.search;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.home.HomeFragment;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.store.SearchProductResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search from the home title bar: keyword, history, clearing it. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Built fresh before each test; open() looks up its home fragment.
     */
    MainActivity main;

    @Before
    public void openHome() {
        com.ralnorel.mall.presentation.base.TestSupport.loggedIn();
        forgetTaps();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets queued main-thread work run so the home fragment is in place before open() taps it.
        idle();
    }

    @Test
    public void searchKeepsHistoryWhichCanBeTappedAndCleared() {
        SearchActivity search = open();
        // With empty input cancelText starts nothing; later, with text in it, the same view
        // submits the search.
        tap(search.binding.searchTitleBinding.cancelText);   // an empty search does nothing
        assertNull(shadowOf(search).getNextStartedActivity());
        // The surrounding spaces are trimmed, so the results screen receives the keyword without
        // them.
        search.binding.searchTitleBinding.searchInput.setText(" 大米 ");
        search.binding.searchTitleBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = next(SearchProductResultActivity.class);
        assertEquals("大米", results.getStringExtra("goods_name"));
        // A keyword search from this screen always asks for platform items.
        assertEquals("platform_items", results.getStringExtra("sql_flag"));
        // The search screen closes itself after submitting.
        assertTrue(search.isFinishing());

        SearchActivity again = open();
        waitFor(() -> find(again.getWindow().getDecorView(), "大米") != null);
        View row = find(again.getWindow().getDecorView(), "大米");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        assertEquals("大米", next(SearchProductResultActivity.class).getStringExtra("goods_name"));

        SearchActivity button = open();   // the search button; then a swipe left deletes that row only
        button.binding.searchTitleBinding.searchInput.setText("面粉");
        tap(button.binding.searchTitleBinding.cancelText);
        assertEquals("面粉", next(SearchProductResultActivity.class).getStringExtra("goods_name"));
        SearchActivity third = open();
        waitFor(() -> find(third.getWindow().getDecorView(), "面粉") != null);
        android.support.v7.widget.RecyclerView history = firstOf(third.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
        View flour = com.ralnorel.mall.presentation.base.TestSupport.row(find(history, "面粉"));
        // Swipes right to left across the flour row at its vertical middle, starting 5 pixels
        // inside the right edge.
        swipe(history::dispatchTouchEvent, history.getWidth() - 5, 5, flour.getY() + flour.getHeight() / 2f, 100);
        waitFor(() -> find(third.getWindow().getDecorView(), "面粉") == null);
        // Only the swiped entry is gone; the earlier keyword remains.
        assertEquals("[大米]", third.loadHistory().toString());
        View clear = find(third.getWindow().getDecorView(), "清除历史");
        while (!clear.hasOnClickListeners()) clear = (View) clear.getParent();
        forgetTaps();
        tap(clear);
        waitFor(() -> find(third.getWindow().getDecorView(), "大米") == null);
        // Clearing empties the stored history, not only the list on screen.
        assertEquals(0, third.loadHistory().size());
        tap(third.binding.searchTitleBinding.leftContainer);   // the back arrow
        assertTrue(third.isFinishing());
    }

    @Test
    public void twentySearchesAllStayInTheHistory() {
        for (int i = 1; i <= 20; i++) {
            SearchActivity search = open();
            search.binding.searchTitleBinding.searchInput.setText("大米" + i);
            search.binding.searchTitleBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // Twenty distinct keywords all survive, so the history keeps at least twenty entries.
        assertEquals(20, open().loadHistory().size());
    }

    @Test
    public void platformResultsCountAddsOnTheFloatingCartWhichOpensTheCart() {
        SearchActivity search = open();
        search.binding.searchTitleBinding.searchInput.setText("大米");
        search.binding.searchTitleBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchProductResultActivity results = Robolectric.buildActivity(SearchProductResultActivity.class,
                next(SearchProductResultActivity.class)).setup().get();
        View root = results.getWindow().getDecorView();
        // Waits for the backend's product row to show before touching the cart.
        waitFor(() -> find(root, "金龙鱼大米") != null);
        View cart = root.findViewById(R.id.rlayout_floating_shopcart);
        TextView count = root.findViewById(R.id.tv_product_category_total);
        assertEquals(View.VISIBLE, cart.getVisibility());
        // The floating cart starts at zero; one plus tap on the product row raises it to 1.
        assertEquals("0", count.getText().toString());
        tap(com.ralnorel.mall.presentation.base.TestSupport.row(find(root, "金龙鱼大米")).findViewById(R.id.plus_button));
        assertEquals("1", count.getText().toString());
        tap(cart);
        // Tapping the floating cart opens the shopping cart screen.
        next(com.ralnorel.mall.presentation.modules.shopcart.ShopcartActivity.class);
    }

    /** Taps the search icon of the home title bar and opens the search screen it starts. */
    SearchActivity open() {
        // The home tab is found by its fragment tag, so it must already be attached.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        forgetTaps();
        tap(((com.ralnorel.mall.binding.HomeFragmentBinding) android.databinding.DataBindingUtil.getBinding(home.getView()))
                .searchIcon);
        // Builds the screen from the intent the icon tap started, after checking that it targets
        // SearchActivity.
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup().get();
        android.view.ViewGroup title = s.binding.searchTitleBinding.rootLayout;   // its slide-in is over when a user looks
        title.setLayoutAnimation(null);   // (pictures are drawn outside the window's frames, where it would never end)
        // Runs the pending work so the returned screen is laid out and its history shows.
        idle();
        return s;
    }
}
