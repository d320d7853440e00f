/*
 * Dialog callback for cart-check code 12008. Both buttons first refresh every product in the
 * response through ShopcartManager and StoreHelper, posting a CheckoutMarker for each product.
 * Confirm then resubmits the caller's checked items for order confirmation; cancel stops after the
 * refresh.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Activity;
import android.app.Dialog;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.shopcart.event.CheckoutMarker;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class SubmitAfterMessageListener implements DialogCallback {

    final CheckShopcartContentModel model;
    final Activity activity;
    final List<ProductModel> items;
    final AppAction cartService;
    final String scCode;
    final String detailSicCode;

    SubmitAfterMessageListener(CheckShopcartContentModel checkShopcartModel, Activity activity,
                               List<ProductModel> productModels, AppAction cartService, String scCode,
                               String detailSicCode) {
        model = checkShopcartModel;
        this.activity = activity;
        items = productModels;
        this.cartService = cartService;
        this.scCode = scCode;
        this.detailSicCode = detailSicCode;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // Runs before submitCheckedItems so the cart state reflects the response first. A marker
        // is posted once per product, and none if the response list is empty.
        for (int i = 0; i < model.items.size(); i++) {
            ProductModel item = model.items.get(i);
            ShopcartManager.refreshProduct(item);
            StoreHelper.updateCartState(item, "all");
            EventBus.getDefault().post(new CheckoutMarker());
        }
        // Passes an empty detailSicCode argument; this listener's detailSicCode becomes the
        // sicCode forwarded to the confirm screen.
        CheckoutHelper.submitCheckedItems(activity, items, cartService, scCode, "", detailSicCode);
    }

    @Override
    public final void onCancel(Dialog dialog) {
        dialog.dismiss();
        // Same refresh as confirm, but nothing is submitted.
        for (int i = 0; i < model.items.size(); i++) {
            ProductModel item = model.items.get(i);
            ShopcartManager.refreshProduct(item);
            StoreHelper.updateCartState(item, "all");
            EventBus.getDefault().post(new CheckoutMarker());
        }
    }

}
