package com.ralnorel.mall.presentation.modules.map;

import static com.ralnorel.mall.presentation.modules.ModCSupport.loggedIn;
import static com.ralnorel.mall.presentation.modules.ModCSupport.waitUntil;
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
        waitUntil("the list", () -> a.adapter.dataList.size() > 0);
        AddressModel.Address first = a.adapter.dataList.get(0);
        assertEquals("深圳湾科技生态园", first.location_address);
    }

    @Test
    public void mapLocatesSearchesAndReturnsTheTappedPlace() {
        AppConfig.cityCode = "0755";
        AppConfig.cityName = "深圳市";
        PoiCatcher catcher = new PoiCatcher();
        EventBus.getDefault().register(catcher);
        try {
            MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
            waitUntil("nearby places", () -> a.binding.recyclerView.getAdapter() != null
                    && a.binding.recyclerView.getAdapter().getItemCount() > 0);
            PoiAdapter adapter = (PoiAdapter) a.binding.recyclerView.getAdapter();
            PoiItem first = adapter.dataList.get(0);
            a.onItemClick(first);
            assertEquals(first, catcher.poi);
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }
}
