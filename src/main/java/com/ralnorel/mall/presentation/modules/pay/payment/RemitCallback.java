/*
 * Handles the answer to a remittance-info request. On success it opens RemitResultActivity with
 * the returned RemitModel and closes the current Activity. On failure it logs the message under
 * the order number and shows it in a toast. Both paths first close the loading dialog that
 * PayLauncher.startRemit opened.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.RemitModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.pay.RemitResultActivity;

final class RemitCallback implements ResultCallback {

    final Context context;
    final String orderNo;

    RemitCallback(Context context, String orderNo) {
        this.context = context;
        this.orderNo = orderNo;
    }
    @Override
    public final void onSuccess(Object o) {
        RemitModel remitModel = (RemitModel) o;
        LoadingDialogUtil.dismissLoading();
        Intent intent = new Intent(context, RemitResultActivity.class);
        // The model travels as the "remitModel" extra, which RemitResultActivity must read under
        // the same key.
        intent.putExtra("remitModel", remitModel);
        // The context must be an Activity. It is finished after the new screen starts, so going
        // back skips the payment screen.
        ActivityTransitions.startWithAnimation((Activity) context, intent);
        ((Activity) context).finish();
    }
    @Override
    public final void onFailure(String s) {
        LoadingDialogUtil.dismissLoading();
        Logger.tag(orderNo).log(s, new Object[0]);
        ToastUtils.showToast(context, s, Toast.LENGTH_SHORT);
    }
}
