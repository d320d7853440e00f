/*
 * Robolectric tests of the address list opened without the manage extra, where a tap picks an
 * address. Catcher records the last Notice and AddressChangeEvent posted on the default EventBus.
 * Each test subscribes it only after its setup, and tearDown unsubscribes it if it was subscribed.
 * userWithTwoAddresses logs in and adds the 天河区 address only when fewer than two exist, so runs
 * that share server data do not pile up copies. The first test picks from the order confirmation,
 * where an out-of-range address is refused. The second picks from home, where a non-default
 * address must first be confirmed as the new default.
 */
package com.ralnorel.mall.presentation.modules.map;

import static com.ralnorel.mall.presentation.base.TestSupport.loggedIn;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.shopcart.event.Notice;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The address list in pick mode: from the order confirmation and from home (whose district may have no shops). */
@RunWith(RobolectricTestRunner.class)
public class AddressPickJobsTest {

    /**
     * Each field holds the latest event of its type and stays null until one is posted; a test
     * sets change back to null before reusing it.
     */
    public static final class Catcher {
        Notice notice;
        AddressChangeEvent change;

        @Subscribe
        public void on(Notice n) {
            notice = n;
        }

        @Subscribe
        public void on(AddressChangeEvent e) {
            change = e;
        }
    }

    private final Catcher catcher = new Catcher();

    /**
     * The check covers a test that fails before subscribing the catcher, so only a subscribed
     * catcher is removed.
     */
    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(catcher)) {
            EventBus.getDefault().unregister(catcher);
        }
    }

    /** Logs in as 李四 (default address in 福田区) and makes sure a 广州 天河区 address (no shop serves it) exists besides it. */
    private static void userWithTwoAddresses() {
        loggedIn("13800000002");
        // An empty intent opens the list in pick mode just to count the user's addresses.
        AddressManagerActivity m = pickList(new Intent());
        if (m.adapter.dataList.size() < 2) {
            TestSupport.saveAddress("李四", "13800000002", "广州市", "天河区", "天河城", "3楼");
        }
    }

    private static AddressManagerActivity pickList(Intent intent) {
        AddressManagerActivity m = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        // Waits only for adapter data, not for drawn rows; tap() searches the drawn children
        // itself.
        waitFor(() -> m.adapter.dataList.size() > 0);
        return m;
    }

    /**
     * Returns the first address in the given district, or fails the test when there is none.
     */
    private static AddressModel.Address row(AddressManagerActivity m, String district) {
        for (AddressModel.Address a : m.adapter.dataList) {
            if (district.equals(a.district)) {
                return a;
            }
        }
        throw new AssertionError("no address in " + district);
    }

    /** Taps the list row showing this address (the item callback runs 200 ms after the tap). */
    private static void tap(AddressManagerActivity m, AddressModel.Address a) {
        TestSupport.pause();
        android.view.ViewGroup list = m.findViewById(com.ralnorel.mall.R.id.address_list_amv);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // A row matches only if its tag is this exact Address object.
            if (v.getTag() == a) {
                com.ralnorel.mall.presentation.AppSteps.tap(v);
                // 300 ms of main-looper time is longer than the 200 ms delay before the item
                // callback, so the callback has run when this returns.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        }
        // The address is in the data but no drawn row is tagged with it.
        throw new AssertionError("row not shown");
    }

    @Test
    public void fromOrderConfirmOnlyAnInRangeAddressIsTakenAndReloadsTheOrder() {
        userWithTwoAddresses();
        // Subscribing after the setup keeps anything posted while the addresses were prepared out
        // of the catcher, so notice is null until the taps below.
        EventBus.getDefault().register(catcher);
        // the order's store S002 delivers to 福田区 only
        AddressManagerActivity m = pickList(new Intent().putExtra("sc_code", "S002")
                .putExtra("sic_codes", new String[] {"I2001"}).putExtra("isFromOrderConfirmActivity", true));
        // 天河区 lies outside the delivery area of store S002, which the test checks before tapping
        // it.
        AddressModel.Address out = row(m, "天河区");
        AddressModel.Address in = row(m, "福田区");
        assertFalse(out.isInRange());
        // The tip names the store whose area the address falls outside.
        assertEquals("超出福田酒水商行配送范围", out.getRangeTip());
        tap(m, out);
        // Tapping the out-of-range address posts no Notice and leaves the list open.
        assertNull(catcher.notice);
        assertFalse(m.isFinishing());
        tap(m, in);
        // The Notice carries the chosen address's id, and picking it closes the list.
        assertEquals(in.address_id, catcher.notice.message);
        assertTrue(m.isFinishing());
    }

    @Test
    public void fromHomeAnotherAddressIsConfirmedAsTheNewDefaultAndReloadsHome() {
        userWithTwoAddresses();
        ShopcartManager.clearCart(TestSupport.app());
        // Home is built before the pick so it is already showing when the address change arrives
        // and can be checked for its reload.
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_flayout_container);
        // the shops lie below the banner and the categories: scrolled to, as a user would
        android.support.v7.widget.RecyclerView shops = com.ralnorel.mall.presentation.AppSteps.firstOf(home, android.support.v7.widget.RecyclerView.class);
        // Each poll scrolls the shop list down by another 1000 px until the shop's name is drawn.
        waitFor(() -> {
            shops.scrollBy(0, 1000);
            return TestSupport.shows(home, "福田酒水商行");
        });
        EventBus.getDefault().register(catcher);
        AddressManagerActivity m = pickList(new Intent());
        // The second entry is taken as the non-default one; the next line asserts it.
        AddressModel.Address other = m.adapter.dataList.get(1);
        assertFalse(other.isDefault());
        tap(m, other);
        // Picking a non-default address from home asks whether to make it the default; this
        // confirms.
        com.ralnorel.mall.presentation.AppSteps.tap(TestSupport.labelled(TestSupport.dialogWith("选择该地址,并设为默认"), "设为默认"));
        waitFor(() -> catcher.change != null);
        // The change event carries action 1 with isDefault set; the same action value is expected
        // again below when the default is tapped.
        assertEquals(1, catcher.change.action);
        assertTrue(catcher.change.isDefault);
        // The list reloads with the new default first.
        waitFor(() -> m.adapter.dataList.size() > 1
                && other.address_id.equals(m.adapter.dataList.get(0).address_id) && m.adapter.dataList.get(0).isDefault());
        // no shop serves 天河区: home shows the new address over its empty view
        waitFor(() -> TestSupport.shows(home, "暂无数据") && TestSupport.shows(home, "天河城3楼"));
        // The 福田区 shop no longer shows once the default has moved to 天河区.
        assertFalse(TestSupport.shows(home, "福田酒水商行"));

        // tapping the default address takes it at once
        catcher.change = null;
        // Tapping the address that is already the default gives no dialog: the event is posted and
        // the list closes.
        tap(m, m.adapter.dataList.get(0));
        assertEquals(1, catcher.change.action);
        assertTrue(m.isFinishing());
    }
}
