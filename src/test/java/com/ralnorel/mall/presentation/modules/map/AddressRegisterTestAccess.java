package com.ralnorel.mall.presentation.modules.map;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnorel.mall.data.model.CityModel;

/** Reaches the region sheet and the fields of AddressRegisterActivity the way a user's taps do. */
public final class AddressRegisterTestAccess {

    private AddressRegisterTestAccess() {
    }

    public static int cityCount(AddressRegisterActivity a) {
        return a.cityAdapter == null || a.cityAdapter.dataList == null ? 0 : a.cityAdapter.dataList.size();
    }

    /** Taps the row with this name in the region sheet's current list. */
    public static void pick(AddressRegisterActivity a, String name) {
        a.binding.dialogTextView.performClick();
        for (Object o : a.cityAdapter.dataList) {
            CityModel.ParentBaseEntity e = (CityModel.ParentBaseEntity) o;
            if (name.equals(e.name)) {
                a.cityAdapter.itemClickListener.onItemClick(e);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    public static String region(AddressRegisterActivity a) {
        return a.binding.dialogTextView.getText().toString();
    }

    public static void fill(AddressRegisterActivity a, String shopName, String detail, String address) {
        a.binding.shopNameEdit.setText(shopName);
        a.binding.detailEdit.setText(detail);
        a.binding.addressEdit.setText(address);
    }

    /** Taps register and confirms the warning dialog. */
    public static void submit(AddressRegisterActivity a) {
        if (!a.binding.registerButton.isEnabled()) {
            throw new AssertionError("register button disabled");
        }
        a.binding.registerButton.performClick();
        new RegisterDialogListener(a.presenter, a.binding.registerButton).onConfirm(new android.app.Dialog(a));
    }
}
