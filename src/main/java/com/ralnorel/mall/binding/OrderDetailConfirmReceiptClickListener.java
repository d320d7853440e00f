/*
 * Forwards each click, with its view, to onCompleteClick on the OrderActionHandler that the order
 * detail binding sets before attaching this listener to confirmButton.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;

public final class OrderDetailConfirmReceiptClickListener  implements View.OnClickListener {
        OrderActionHandler presenter;
        @Override
        public void onClick(View view) {
            this.presenter.onCompleteClick(view);
        }
    }
