/*
 * Handles the delete-confirmation dialog for a swiped product. On confirm it removes the product
 * at position from ShopcartManager's list for DeleteProductHandler.cartKey and notifies the
 * adapter. It then resets the product, drops the store once it is empty, and posts cart, refresh
 * and badge events on the default EventBus. On cancel it redraws the row so the swiped item comes
 * back.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.main.event.RefreshBadgeEvent;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.event.CartListEvent;
import com.ralnorel.mall.presentation.modules.store.event.QuantityEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;

final class DeleteConfirmListener implements DialogCallback {
    final int position;
    final DeleteProductHandler handler;

    DeleteConfirmListener(DeleteProductHandler deleteProductHandler, int position) {
        this.handler = deleteProductHandler;
        this.position = position;
    }

    @Override // com.ralnorel.mall.data.helper.DialogCallback
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        CartListEvent cartListEvent = new CartListEvent();
        // The product is read before it is removed, because the events below still need it.
        // position must be inside the list.
        ProductModel productModel = (ProductModel) ShopcartManager.getStoreProducts(DeleteProductHandler.cartKey).get(this.position);
        ShopcartManager.getStoreProducts(DeleteProductHandler.cartKey).remove(this.position);
        DeleteProductHandler.adapter.notifyItemRemoved(this.position);
        // Only when the product's sic_code equals the recorded sicCode is a QuantityEvent with
        // quantity 0 posted.
        if (productModel.sic_code.equals(DeleteProductHandler.sicCode)) {
            QuantityEvent quantityEvent = new QuantityEvent();
            quantityEvent.quantity = 0;
            org.greenrobot.eventbus.EventBus.getDefault().post(quantityEvent);
        }
        // The count and expanded flag are cleared before the product is sent in the CartListEvent.
        productModel.localNumber = 0;
        productModel.isExpand = false;
        cartListEvent.products.add(productModel);
        ShopCartAdapter shopCartAdapter = DeleteProductHandler.adapter;
        // CartTouchListener sets cartKey from this same storeId, so this checks the list just
        // shortened. Deleting a store's last product removes the store.
        if (ShopcartManager.getStoreProducts(shopCartAdapter.storeId).size() == 0) {
            ShopcartManager.removeStore(shopCartAdapter.storeId);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(cartListEvent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshBadgeEvent());
        // Passing true makes StoreCheckHandler request a cart refresh after its 500 ms delay.
        if (shopCartAdapter.thresholdListener != null) {
            shopCartAdapter.thresholdListener.onCheckedChanged(true);
        }
    }

    @Override // com.ralnorel.mall.data.helper.DialogCallback
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
        // Rebinding the row brings it back from its swiped-off position.
        DeleteProductHandler.adapter.notifyItemChanged(this.position);
    }
}
