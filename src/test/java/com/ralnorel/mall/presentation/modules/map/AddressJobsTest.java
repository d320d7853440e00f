/*
 * Robolectric tests of the address list and the map screen. The first opens the list in manage
 * mode and checks the place of the user's first saved address. The second sets the app's city and
 * the system properties the location layer reads, then opens MapActivity. It checks the located
 * place, runs a keyword search and taps the result. PoiCatcher, subscribed on the default
 * EventBus, records the place the map posts back. The finally block unsubscribes it and clears the
 * properties, so later tests do not see them.
 */
package com.ralnorel.mall.presentation.modules.map;

import static com.ralnorel.mall.presentation.base.TestSupport.loggedIn;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.presentation.base.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * Keeps only the last PoiItem posted and stays null until the map posts one.
     */
    public static final class PoiCatcher {
        PoiItem poi;

        @Subscribe
        public void on(PoiItem p) {
            poi = p;
        }
    }

    @Test
    public void manageListShowsTheUsersAddresses() {
        loggedIn("13800000001");
        AddressManagerActivity a = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("manager_address", true)).setup().get();
        // The list loads asynchronously, so its first entry is read only once data has arrived.
        waitFor(() -> a.adapter.dataList.size() > 0);
        AddressModel.Address first = a.adapter.dataList.get(0);
        assertEquals("深圳湾科技生态园", first.location_address);
    }

    @Test
    public void mapLocatesSearchesAndReturnsTheTappedPlace() {
        // The city code and name are static app settings set before the map opens; the keyword
        // search looks only within this city.
        AppConfig.cityCode = "0755";
        AppConfig.cityName = "深圳市";
        // where the location stand-in puts the user
        System.setProperty("amap.lat", "22.53334");
        System.setProperty("amap.lng", "113.93655");
        System.setProperty("amap.poi", "深圳大学");
        PoiCatcher catcher = new PoiCatcher();
        // Subscribed before the map is built so the place posted on the tap is not missed.
        EventBus.getDefault().register(catcher);
        try {
            MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
            waitFor(() -> a.binding.recyclerView.getAdapter() != null
                    && a.binding.recyclerView.getAdapter().getItemCount() > 0);
            PoiAdapter adapter = (PoiAdapter) a.binding.recyclerView.getAdapter();
            // The located place fills both the search box and the first row of the list.
            assertEquals("深圳大学", a.binding.searchTitleBinding.searchInput.getText().toString());
            assertEquals("深圳大学", adapter.dataList.get(0).getTitle());

            // a keyword typed and sent with the keyboard's search key lists the matching places in the city
            a.binding.searchTitleBinding.searchInput.setText(" 步行街 ");
            a.binding.searchTitleBinding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> "东门步行街".equals(adapter.dataList.get(0).getTitle()));
            // The keyword matches exactly one place in the city.
            assertEquals(1, adapter.dataList.size());

            // tapping the row returns the place to the address form and closes the map
            waitFor(() -> a.binding.recyclerView.getChildCount() > 0);
            com.ralnorel.mall.presentation.base.TestSupport.pause();
            com.ralnorel.mall.presentation.AppSteps.tap(a.binding.recyclerView.getChildAt(0));
            // Advancing the main looper by 300 ms lets the work the tap schedules run before the
            // posted place and finishing are checked.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            assertEquals("东门步行街", catcher.poi.getTitle());
            assertTrue(a.isFinishing());
        } finally {
            // Cleanup runs even when an assertion fails, so neither the subscriber nor the
            // properties leak into other tests.
            EventBus.getDefault().unregister(catcher);
            System.clearProperty("amap.lat");
            System.clearProperty("amap.lng");
            System.clearProperty("amap.poi");
        }
    }
}
