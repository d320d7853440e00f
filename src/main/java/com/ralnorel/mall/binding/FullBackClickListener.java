/*
 * When the footer's full-back row is tapped, shows a dialog with the order's full_back coupon_msg
 * and ignores fast repeat taps. A DismissListener built from the same ConfirmArgs is handed to the
 * dialog.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.ConfirmArgs;
import com.ralnorel.mall.presentation.modules.shopcart.dialog.DismissListener;

public final class FullBackClickListener implements android.view.View.OnClickListener{
    ConfirmArgs handler;

        @Override
    public void onClick(View v) {
        ConfirmArgs args = handler;
        // The order must have a full_back entry and an Activity context, or this line fails.
        if (!FastClickUtils.isFastDoubleClick()) {
            DialogUtils.showDialog((Activity) args.context, "", args.orderInfo.full_back.coupon_msg, "", "",
                    new DismissListener(args));
        }
    }
}
