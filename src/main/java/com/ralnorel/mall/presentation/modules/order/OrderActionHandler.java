/*
 * Per-order action target bound into an order card's layout. The cancel, pay and complete clicks
 * each return early on a fast double click. Cancel asks for confirmation and then goes through
 * CancelOrderDialogListener and CancelOrderCallback. Complete calls the service directly with
 * CompleteOrderCallback, and pay opens PayMainActivity. The callbacks write the new status back
 * into status and read position and finishOnSuccess.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.pay.PayMainActivity;

public final class OrderActionHandler {
    AppAction orderService;
    public String orderNumber;
    public String b2bCode;
    public String opCode;
    public String status;
    public String displayTime;
    /**
     * The callbacks finish the hosting Activity after success only when this is true.
     */
    public boolean finishOnSuccess = false;
    /**
     * Row index carried in OrderStatusEvent; it stays -1 when no row is known.
     */
    public int position = -1;
    private String sessionKey;
    public String phone;

    public OrderActionHandler(String b2bCode,
                              String opCode,
                              AppAction orderService,
                              String sessionKey,
                              String phone) {
        this.b2bCode = b2bCode;
        this.opCode = opCode;
        this.orderService = orderService;
        this.sessionKey = sessionKey;
        this.phone = phone;
    }

    public final void onCancelClick(View view) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        DialogUtils.showDialog(
                (Activity) view.getContext(),
                "取消订单？",
                "进货不容易，且行且珍惜",
                "确定",
                "取消",
                new CancelOrderDialogListener(this, view));
    }

    public final void onPayClick(View view) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        // The pay screen gets both the b2b and op codes, while cancel and complete need only
        // b2bCode.
        Intent intent = new Intent(view.getContext(), PayMainActivity.class);
        intent.putExtra("b2b_code", b2bCode);
        intent.putExtra("op_code", opCode);
        ActivityTransitions.startWithAnimation((Activity) view.getContext(), intent);
    }

    public final void onCompleteClick(View view) {
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        // Unlike cancel, complete shows no confirmation dialog. CompleteOrderCallback dismisses
        // this loading dialog on either outcome.
        LoadingDialogUtil.showLoading((Activity) view.getContext());
        orderService.updateOrderStatus(b2bCode, "COMPLETE", new CompleteOrderCallback(this, view));
    }
}
