package com.ralnorel.mall.presentation.modules.map;

import static com.ralnorel.mall.presentation.AppSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.presentation.base.TestSupport;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Reaches the region sheet and the fields of AddressRegisterActivity the way a user's taps do. */
public final class AddressRegisterTestAccess {

    private AddressRegisterTestAccess() {
    }

    public static int cityCount(AddressRegisterActivity a) {
        return a.cityAdapter == null || a.cityAdapter.dataList == null ? 0 : a.cityAdapter.dataList.size();
    }

    /** Opens the region sheet (if closed) and taps the row with this name in its current list. */
    public static void pick(AddressRegisterActivity a, String name) {
        if (!a.dialog.isShowing()) {
            TestSupport.pause();
            AppSteps.reveal(a.binding.dialogTextView);
            tap(a.binding.dialogTextView);
        }
        for (int i = 0; i < a.cityAdapter.dataList.size(); i++) {
            if (name.equals(a.cityAdapter.dataList.get(i).name)) {
                a.dialogBinding.cityList.scrollToPosition(i);
                AppSteps.idle();
                for (int c = 0; c < a.dialogBinding.cityList.getChildCount(); c++) {
                    View row = a.dialogBinding.cityList.getChildAt(c);
                    if (row.getTag() instanceof CityModel.ParentBaseEntity
                            && name.equals(((CityModel.ParentBaseEntity) row.getTag()).name)) {
                        TestSupport.pause();
                        tap(row);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                        return;
                    }
                }
                throw new AssertionError("row not shown: " + name);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the sheet's province tab (it shows the province picked, or asks for one). */
    public static void provinceTab(AddressRegisterActivity a) {
        if (!a.dialog.isShowing()) {
            TestSupport.pause();
            AppSteps.reveal(a.binding.dialogTextView);
            tap(a.binding.dialogTextView);
        }
        tap(a.dialogBinding.firstRadio);
    }

    public static String region(AddressRegisterActivity a) {
        return a.binding.dialogTextView.getText().toString();
    }

    /** Taps the shop's place, then the first place the map screen lists near the user; back on the form, its title. */
    public static String placeFromMap(AddressRegisterActivity a) {
        TestSupport.pause();
        AppSteps.reveal(a.binding.mapButton);
        tap(a.binding.mapButton);
        Intent open = TestSupport.nextStarted(a);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, open).setup().get();
        TestSupport.waitFor(() -> map.binding.recyclerView.getChildCount() > 0);
        TestSupport.pause();
        tap(map.binding.recyclerView.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return a.binding.mapButton.getText().toString();
    }

    public static void fill(AddressRegisterActivity a, String contact, String shopName, String address) {
        a.binding.contactEdit.setText(contact);
        a.binding.shopNameEdit.setText(shopName);
        a.binding.addressEdit.setText(address);
    }

    /** Taps register and confirms the warning dialog. */
    public static void submit(AddressRegisterActivity a) {
        if (!a.binding.registerButton.isEnabled()) {
            throw new AssertionError("register button disabled");
        }
        AppSteps.reveal(a.binding.registerButton);
        tap(a.binding.registerButton);
        tap(TestSupport.labelled(TestSupport.dialogWith("注册后，店铺信息将不可修改"), "确定"));
    }
}
