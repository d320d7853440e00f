/*
 * Completes a successful order submission. It drops the store's checked products from the cart and
 * informs other screens through the event bus. It then opens the payment screen with the codes the
 * server returned and closes the confirmation screen. On failure it only dismisses loading, logs
 * and shows the message.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.content.Intent;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.AddOrderModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.pay.PayMainActivity;
import com.ralnorel.mall.presentation.modules.shopcart.event.CheckoutMarker;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.event.QuantityEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;
import com.ralnorel.mall.presentation.modules.store.event.UpdateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class OrderSubmitCallback implements ResultCallback {

    final ConfirmOrderInfoActivity activity;

    OrderSubmitCallback(ConfirmOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        AddOrderModel orderModel = (AddOrderModel) value;
        LoadingDialogUtil.dismissLoading();

        List<ProductModel> productModels = ShopcartManager.getStoreProducts(activity.orderInfo.store_info.sc_code);

        // Walks the list backward so a removal doesn't shift the entries still to be visited. For
        // example, with three products and index 2 checked, removing it leaves indices 0 and 1 in
        // place.
        for (int i = productModels.size() - 1; i >= 0; i--) {
            ProductModel model = productModels.get(i);
            if (model.isChecked) {
                productModels.remove(model);
            }
            // Runs for every product, checked or not. Each one matching detailSicCode posts a
            // QuantityEvent with quantity 0.
            if (model.sic_code.equals(activity.detailSicCode)) {
                QuantityEvent quantityEvent = new QuantityEvent();
                quantityEvent.quantity = 0;
                EventBus.getDefault().post(quantityEvent);
            }
        }

        // A store left with no products is removed from the cart entirely.
        if (productModels.size() == 0) {
            ShopcartManager.removeStore(activity.orderInfo.store_info.sc_code);
        }

        // CheckoutMarker makes CartFragment rebind its list. UpdateEvent and RefreshEvent come
        // from the store module's event package.
        EventBus.getDefault().post(new CheckoutMarker());
        EventBus.getDefault().post(new UpdateEvent());
        EventBus.getDefault().post(new RefreshEvent());

        // The b2b_code and op_code returned in AddOrderModel are the extras the payment activity
        // receives.
        Intent intent = new Intent(activity, PayMainActivity.class);
        intent.putExtra("b2b_code", orderModel.b2b_code);
        intent.putExtra("op_code", orderModel.op_code);
        ActivityTransitions.startWithAnimation(activity, intent);
        activity.finish();
    }

    @Override
    public void onFailure(String failure) {
        LoadingDialogUtil.dismissLoading();
        Logger.forTag("Bll.Mall.Order.Order.add").error(failure, new Object[0]);
        activity.showToast(failure);
    }
}
