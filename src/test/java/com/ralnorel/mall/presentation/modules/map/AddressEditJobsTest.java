package com.ralnorel.mall.presentation.modules.map;

import static com.ralnorel.mall.presentation.base.ModBSupport.loggedIn;
import static com.ralnorel.mall.presentation.base.ModBSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.base.ModBSupport;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding, editing and deleting addresses; the cart's stores the new district can't serve. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditJobsTest {

    private static void product(String scCode, String sicCode) {
        ProductModel p = new ProductModel();
        p.sc_code = scCode;
        p.sic_code = sicCode;
        ShopcartManager.addProduct(p);
    }

    private static AddressManagerActivity list() {
        AddressManagerActivity m = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("manager_address", true)).setup().get();
        // an empty list opens the add screen straight away (taken, so a later list() waits for its rows)
        waitFor(() -> m.adapter.dataList.size() > 0
                || org.robolectric.Shadows.shadowOf(m).getNextStartedActivity() != null);
        return m;
    }

    @Test
    public void newDefaultAddressChecksItsFieldsAndDropsTheStoresItCannotReach() {
        loggedIn("13800000003");
        ShopcartManager.clearCart(ModBSupport.app());
        product("S001", "I-S001");   // serves 南山区
        product("S002", "I-S002");   // 福田区 only
        int before = list().adapter.dataList.size();
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("add", true)).setup().get();
        waitFor(() -> a.binding.cityText.getText().length() > 0);

        a.binding.saveButton.performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        a.binding.nameEdit.setText("赵六");
        ModBSupport.pause();
        a.binding.saveButton.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        a.binding.mobileEdit.setText("13912345678");
        PoiItem poi = new PoiItem("p2", new LatLonPoint(22.53, 113.93), "南山书城", "南山大道");
        poi.setProvinceName("广东省");
        poi.setCityName("深圳市");
        poi.setAdName("南山区");
        poi.setCityCode("0755");
        EventBus.getDefault().post(poi);   // what the map screen sends back
        a.binding.detailAddressEdit.setText("2楼");
        a.binding.defaultCheckBox.setChecked(true);
        ModBSupport.pause();
        a.binding.saveButton.performClick();
        assertTrue(ModBSupport.labelled(ModBSupport.dialogWith("切换地址将导致购物车内部分商品被移除"), "确定").performClick());
        waitFor(a::isFinishing);
        assertEquals(1, ShopcartManager.getStoreCodes().size());
        assertEquals("S001", ShopcartManager.getStoreCodes().get(0));
        assertEquals(before + 1, list().adapter.dataList.size());
    }

    @Test
    public void editThenDeleteAnAddress() {
        loggedIn("13800000003");
        AddressManagerActivity m = list();
        AddressModel.Address first = m.adapter.dataList.get(0);
        int count = m.adapter.dataList.size();
        Intent edit = new Intent(m, AddAddressActivity.class).putExtra("add", false).putExtra("address", first).putExtra("del", false);
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        waitFor(() -> a.binding.nameEdit.getText().length() > 0);
        a.binding.detailAddressEdit.setText("改过的门牌");
        ModBSupport.pause();
        a.binding.saveButton.performClick();
        waitFor(a::isFinishing);
        AddressManagerActivity m2 = list();
        assertEquals("改过的门牌", m2.adapter.dataList.get(0).address);

        AddAddressActivity d = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        ModBSupport.pause();
        assertTrue(ModBSupport.labelled(d.binding.getRoot(), "删除").performClick());
        waitFor(d::isFinishing);
        assertEquals(count - 1, list().adapter.dataList.size());
    }
}
