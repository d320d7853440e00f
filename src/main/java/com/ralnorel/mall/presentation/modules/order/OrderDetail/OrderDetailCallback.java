/*
 * Handles the answer to an order detail request for OrderDetailActivity. Both outcomes dismiss the
 * loading dialog first. A failure shows the message as a toast. A success builds a new
 * OrderActionHandler and OrderGoodsAdapter from the returned model and binds them, with the order
 * info, into the activity's layout.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.widget.Toast;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.OrderDetailInfoModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.order.OrderActionHandler;
import com.ralnorel.mall.presentation.modules.order.OrderGoodsAdapter;

final class OrderDetailCallback implements ResultCallback {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity orderdetailactivity)
    {
        super();
        activity = orderdetailactivity;
    }

    @Override
    public final void onFailure(String s)
    {
        LoadingDialogUtil.dismissLoading();
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object obj)
    {
        obj = (OrderDetailInfoModel)obj;
        LoadingDialogUtil.dismissLoading();
        // A null model only dismisses the dialog and leaves the screen as it was.
        if(obj != null)
        {
            ((OrderDetailInfoModel) (obj)).order_info.dealOperate();
            activity.orderActionHandler = new OrderActionHandler(activity.b2bCode, activity.opCode, activity.dependencies,((OrderDetailInfoModel) (obj)).order_info.mobile,((OrderDetailInfoModel) (obj)).order_info.store_mobile);
            // Each successful load replaces the handler and copies position and status from the
            // activity's intent extras, so a reload keeps them.
            activity.orderActionHandler.finishOnSuccess = true;
            activity.orderActionHandler.position = activity.position;
            activity.orderActionHandler.status = activity.status;
            activity.binding.setPresenter(activity.orderActionHandler);
            activity.binding.setOrderInfo(((OrderDetailInfoModel) (obj)).order_info);
            activity.orderActionHandler.orderNumber = ((OrderDetailInfoModel) (obj)).order_info.real_amount;
            activity.orderActionHandler.displayTime = ((OrderDetailInfoModel) (obj)).order_info.coupon_amount;
            activity.goodsAdapter = new OrderGoodsAdapter(activity, true, ((OrderDetailInfoModel) (obj)).order_goods);
            activity.binding.orderItemList.setAdapter(activity.goodsAdapter);
            // The click listener is set only after goodsAdapter exists, which onItemClick relies
            // on.
            activity.binding.orderItemList.setOnItemClickListener(activity);
        }
    }
}
