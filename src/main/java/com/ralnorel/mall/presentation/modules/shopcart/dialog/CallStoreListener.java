/*
 * Dialog callback whose confirm closes the dialog and dials the order's store phone through
 * PhoneCaller, while cancel only closes it.
 */
package com.ralnorel.mall.presentation.modules.shopcart.dialog;

import android.app.Dialog;
import android.net.Uri;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.helper.PhoneCaller;

public final class CallStoreListener implements DialogCallback {

    /** 订单确认参数 */
    final ConfirmArgs args;

    public CallStoreListener(ConfirmArgs a) {
        this.args = a;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // The phone value is appended to the tel: prefix as it is, and args, orderInfo and
        // store_info must all be non-null here.
        PhoneCaller.dial(args.context, Uri.parse("tel:" + args.orderInfo.store_info.phone));
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
