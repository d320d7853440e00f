/*
 * When the header's phone row is tapped, shows a dialog carrying the store's phone number, two
 * button labels and a CallStoreListener built from the same ConfirmArgs. Fast repeat taps are
 * ignored.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.CallStoreListener;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class StorePhoneClickListener implements android.view.View.OnClickListener{
    ConfirmArgs handler;

        @Override
    public void onClick(View v) {
        ConfirmArgs args = handler;
        // The order must have store_info and handler.context must be an Activity, or this call
        // fails.
        if (!FastClickUtils.isFastDoubleClick()) {
            DialogUtils.showDialog((Activity) args.context,
                    args.orderInfo.store_info.phone, "", "拨打", "取消",
                    new CallStoreListener(args));
        }
    }
}
