/*
 * Robolectric tests that drive the address list and the add/edit form through taps, against the
 * logged-in user's saved addresses and the shared ShopcartManager cart. list() opens the list in
 * manage mode and waits for drawn rows. edit() finds the row tagged with a given district's
 * address, taps its edit control and builds the form from the intent that tap started. The first
 * test checks the form's validation, then adds a default address that drops a cart store which
 * cannot serve it. The second edits one address, switches which address is the default, then
 * deletes the former default.
 */
package com.ralnorel.mall.presentation.modules.map;

import static com.ralnorel.mall.presentation.AppSteps.tap;
import static com.ralnorel.mall.presentation.base.TestSupport.loggedIn;
import static com.ralnorel.mall.presentation.AppSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding, editing, setting as default and deleting addresses; the cart's stores the new district can't serve. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditJobsTest {

    /**
     * Puts a product carrying only its store and item codes into the cart; after the district
     * change the test reads the surviving store codes back from ShopcartManager.
     */
    private static void product(String scCode, String sicCode) {
        ProductModel p = new ProductModel();
        p.sc_code = scCode;
        p.sic_code = sicCode;
        ShopcartManager.addProduct(p);
    }

    /**
     * The manager_address extra opens the list in manage mode; returning only after both the
     * adapter holds data and the list view has a child lets callers look up row views at once.
     */
    private static AddressManagerActivity list() {
        AddressManagerActivity m = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("manager_address", true)).setup().get();
        waitFor(() -> m.adapter.dataList.size() > 0 && rows(m).getChildCount() > 0);
        return m;
    }

    private static android.view.ViewGroup rows(AddressManagerActivity m) {
        return m.findViewById(R.id.address_list_amv);
    }

    /** Taps the edit control of the row showing the address in this district and opens the form it starts. */
    private static AddAddressActivity edit(AddressManagerActivity m, String district) {
        // A one-element array lets the lambda given to waitFor hand the found view back, since a
        // lambda may capture only effectively final locals.
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rows(m).getChildCount(); i++) {
                // Compares by identity: a row matches only if its tag is the very Address object
                // now in adapter.dataList, and find runs on each poll so a reloaded list is
                // matched too.
                if (rows(m).getChildAt(i).getTag() == find(m, district)) {
                    row[0] = rows(m).getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        TestSupport.pause();
        // The row's first ImageButton is taken as its edit control.
        tap(AppSteps.firstOf(row[0], ImageButton.class));
        // Robolectric does not launch the started activity itself, so the form is built from the
        // intent AppSteps.next returns and gets the extras the list put in it.
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, AppSteps.next(AddAddressActivity.class)).setup().get();
        // A non-empty name shows the form has filled in the address being edited; without this
        // wait the caller could act on empty fields.
        waitFor(() -> a.binding.nameEdit.getText().length() > 0);
        return a;
    }

    /** Taps the form's save control (in its title bar) after a person's pause. */
    private static void save(AddAddressActivity a) {
        TestSupport.pause();
        tap(a.binding.saveButton);
    }

    /**
     * Returns the first address whose district equals the given one. Calling equals on the
     * argument tolerates a null district, and no match fails the test rather than returning null.
     */
    private static AddressModel.Address find(AddressManagerActivity m, String district) {
        for (AddressModel.Address a : m.adapter.dataList) {
            if (district.equals(a.district)) {
                return a;
            }
        }
        throw new AssertionError("no address in " + district);
    }

    @Test
    public void newDefaultAddressChecksItsFieldsAndDropsTheStoresItCannotReach() {
        loggedIn("13800000003");
        ShopcartManager.clearCart(TestSupport.app());
        product("S001", "I-S001");   // serves 南山区
        product("S002", "I-S002");   // 福田区 only
        AddressManagerActivity m = list();
        // The count is kept so the last wait can require exactly one more address than before.
        int before = m.adapter.dataList.size();
        TestSupport.pause();
        tap(TestSupport.labelled(rows(m), "新增地址"));
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, AppSteps.next(AddAddressActivity.class)).setup().get();
        // The add form fills the city by itself, so a non-empty city marks it as ready before any
        // input.
        waitFor(() -> a.binding.cityText.getText().length() > 0);
        assertFalse("no 删除 on the add screen", TestSupport.shows(a.binding.getRoot(), "删除"));

        // With every field empty the first prompt is about the name, so the name is checked before
        // the mobile number.
        save(a);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        a.binding.nameEdit.setText("Li赵六");   // the contact name keeps its Chinese only
        assertEquals("赵六", a.binding.nameEdit.getText().toString());
        save(a);
        // Once the name is valid, the empty mobile field gives the next prompt.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        a.binding.mobileEdit.setText("13912345678");
        // Province, city, district and city code are set on the place because the form takes its
        // region from them; 南山区 is the district that only S001 serves.
        PoiItem poi = new PoiItem("p2", new LatLonPoint(22.53, 113.93), "南山书城", "南山大道");
        poi.setProvinceName("广东省");
        poi.setCityName("深圳市");
        poi.setAdName("南山区");
        poi.setCityCode("0755");
        EventBus.getDefault().post(poi);   // what the map screen sends back
        a.binding.detailAddressEdit.setText("2楼");
        assertTrue("a new address is the default unless unticked", a.binding.defaultCheckBox.isShown()
                && a.binding.defaultCheckBox.isChecked());
        // Saving an address the cart's stores cannot all reach raises a warning dialog, and the
        // cart changes only once it is confirmed.
        save(a);
        tap(TestSupport.labelled(TestSupport.dialogWith("切换地址将导致购物车内部分商品被移除"), "确定"));
        waitFor(a::isFinishing);
        // Of S001 and S002, only S001 is left: the products of S002, which cannot deliver to 南山区,
        // were removed.
        assertEquals(1, ShopcartManager.getStoreCodes().size());
        assertEquals("S001", ShopcartManager.getStoreCodes().get(0));
        waitFor(() -> m.adapter.dataList.size() == before + 1);
    }

    @Test
    public void editSetAnotherAsDefaultThenDeleteTheFormerDefault() {
        loggedIn("13800000003");
        ShopcartManager.clearCart(TestSupport.app());
        // Adds a second address in 南山区 beside the user's existing default in 福田区, so the test has
        // both a default and a plain address to work with.
        TestSupport.saveAddress("王五", "13800000003", "深圳市", "南山区", "南山书城", "2楼");
        AddressManagerActivity m = list();
        waitFor(() -> m.adapter.dataList.size() == 2 && rows(m).getChildCount() >= 2);

        // the default address: no 删除 and no default switch on its form
        AddAddressActivity a = edit(m, "福田区");
        assertFalse(TestSupport.shows(a.binding.getRoot(), "删除"));
        // The default address's form hides the default switch, so a default cannot be unset from
        // its own form.
        assertFalse(a.binding.defaultCheckBox.isShown());
        a.binding.detailAddressEdit.setText("改过的门牌");
        save(a);
        waitFor(a::isFinishing);
        // The list reloads after a save, so the address is looked up again on each poll rather
        // than held.
        waitFor(() -> "改过的门牌".equals(find(m, "福田区").address));

        // the other one becomes the default
        AddAddressActivity b = edit(m, "南山区");
        // An address that is not the default opens with the switch unticked.
        assertFalse(b.binding.defaultCheckBox.isChecked());
        com.ralnorel.mall.presentation.AppSteps.reveal(b.binding.defaultCheckBox);
        tap(b.binding.defaultCheckBox);
        save(b);
        waitFor(b::isFinishing);
        // Exactly one default remains: making 南山区 the default clears it from 福田区.
        waitFor(() -> find(m, "南山区").isDefault() && !find(m, "福田区").isDefault());

        // the former default, now a plain address, is deleted from its form
        AddAddressActivity d = edit(m, "福田区");
        View delete = TestSupport.labelled(d.binding.getRoot(), "删除");
        com.ralnorel.mall.presentation.AppSteps.reveal(delete);
        TestSupport.pause();
        tap(delete);
        waitFor(d::isFinishing);
        // Deleting one of the two addresses leaves a single entry, checked below to be 南山区.
        waitFor(() -> m.adapter.dataList.size() == 1);
        assertEquals("南山区", m.adapter.dataList.get(0).district);
    }
}
