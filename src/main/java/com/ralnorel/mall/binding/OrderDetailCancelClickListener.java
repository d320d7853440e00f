/*
 * Forwards a tap to the handler's onCancelClick, the same call OrderCancelClickListener makes; the
 * actions field is filled in by code in this package.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;

public final class OrderDetailCancelClickListener implements android.view.View.OnClickListener {
    OrderActionHandler actions;

    @Override
    public final void onClick(View view) {
        actions.onCancelClick(view);
    }
}
