/*
 * Handles a tap on the call control. Unless FastClickUtils flags the tap as a rapid repeat, it
 * shows a dialog whose message is the handler's phone. The dialog's choice goes to a
 * CallPhoneDialogListener built from the same handler and view.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.order.CallPhoneDialogListener;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;

public final class OrderCallClickListener implements android.view.View.OnClickListener {
    OrderActionHandler actions;

    @Override
    public final void onClick(View view) {
        OrderActionHandler actionHandler = actions;
        if (!FastClickUtils.isFastDoubleClick()) {
            // The view's context is cast to Activity, so this listener only works on a view inside
            // an Activity.
            DialogUtils.showDialog((Activity) view.getContext(), actionHandler.phone, "", "拨打", "取消", new CallPhoneDialogListener(actionHandler, view));
        }
    }
}
