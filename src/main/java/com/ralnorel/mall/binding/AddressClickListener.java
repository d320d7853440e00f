/*
 * Opens the address manager screen when the address row of the order confirmation header is
 * tapped. OrderConfirmHeaderBinding fills handler with the shared ConfirmArgs before it attaches
 * this listener. On a click the listener reads the store code, the current address id and the
 * sic_code of every goods entry from the order, then sends them as extras along with a flag naming
 * the order confirmation screen as the caller.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.map.AddressManagerActivity;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;

public final class AddressClickListener implements android.view.View.OnClickListener{
    ConfirmArgs handler;

        @Override
    public void onClick(View v) {
        ConfirmArgs args = handler;
        // A second tap that comes too soon after the first is dropped, so the screen opens only
        // once.
        if (!FastClickUtils.isFastDoubleClick()) {
            // The array has one slot per goods entry, in list order. Three goods entries give a
            // three-element array of their sic_code values.
            String[] sicCodes = new String[args.orderInfo.goods_info.size()];
            for (int i = 0; i < args.orderInfo.goods_info.size(); i++) {
                sicCodes[i] = args.orderInfo.goods_info.get(i).sic_code;
            }
            Intent intent = new Intent(args.context,
                    AddressManagerActivity.class);
            intent.putExtra("sc_code", args.orderInfo.store_info.sc_code);
            intent.putExtra("address_id", args.orderInfo.address_list.id);
            intent.putExtra("sic_codes", sicCodes);
            intent.putExtra("isFromOrderConfirmActivity", true);
            // The cast means handler.context must be an Activity.
            ActivityTransitions.startWithAnimation((Activity) args.context, intent);
        }
    }
}
