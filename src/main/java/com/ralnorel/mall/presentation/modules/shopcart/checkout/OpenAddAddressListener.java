/*
 * Dialog callback for the add-address prompt: confirm closes the dialog and opens
 * AddAddressActivity, and cancel only closes it.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.map.AddAddressActivity;

final class OpenAddAddressListener implements DialogCallback {

    final Activity activity;
    /**
     * Sent as the add extra; CartCheckCallback leads to true for code 6056 and to false for code
     * 12005.
     */
    final boolean addFlag;

    OpenAddAddressListener(Activity activity, boolean addFlag) {
        this.activity = activity;
        this.addFlag = addFlag;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("add", addFlag);
        // register is always false on this path.
        intent.putExtra("register", false);
        ActivityTransitions.startWithAnimation(activity, intent);
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

}
