/*
 * Receives the refund request's outcome. It dismisses the loading dialog, opens
 * OrderRefundResultActivity with an "isok" flag and finishes the refund screen, so Back from the
 * result does not return to the form.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.content.Intent;

import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.domain.ResultCallback;

final class RefundSubmitCallback
        implements ResultCallback {

    final RefundSubmitListener submitListener;

    RefundSubmitCallback(RefundSubmitListener refundsubmitlistener)
    {
        super();
        submitListener = refundsubmitlistener;
    }

    @Override
    public final void onFailure(String s)
    {
        LoadingDialogUtil.dismissLoading();
        Intent intent = new Intent(submitListener.activity, com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundResultActivity.class);
        // A failed request reports false.
        intent.putExtra("isok", false);
        submitListener.activity.startActivity(intent);
        submitListener.activity.finish();
    }

    @Override
    public final void onSuccess(Object obj)
    {
        obj = (String)obj;
        LoadingDialogUtil.dismissLoading();
        // onSuccess means the server took the refund; the answer is its message text, or the raw
        // body when that carries "data".
        boolean flag = JsonUtils.getBooleanFromJson(((String) (obj)), "data", Boolean.valueOf(true));
        // isok is whatever getBooleanFromJson returned for the "data" key, which was called with
        // Boolean true as its third argument. The same variable is then reused for the Intent.
        obj = new Intent(submitListener.activity, com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderRefundResultActivity.class);
        ((Intent) (obj)).putExtra("isok", flag);
        submitListener.activity.startActivity(((Intent) (obj)));
        submitListener.activity.finish();
    }
}
