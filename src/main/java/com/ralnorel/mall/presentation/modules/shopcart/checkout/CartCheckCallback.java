/*
 * Handles the result of the cart check that runs before checkout. On success it first closes the
 * loading indicator. It then branches on the returned code: zero goes straight to
 * CheckoutHelper.submitCheckedItems, while 12007, 12008, 6056 and 12005 each open a dialog whose
 * listener carries the cart state onward. Any other non-zero code does nothing further. A failure
 * logs the message and shows it in a dialog. The context must be an Activity, because every
 * non-zero branch and the failure path cast it.
 */
package com.ralnorel.mall.presentation.modules.shopcart.checkout;

import android.app.Activity;
import android.content.Context;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.ShopCartAdapter;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.StoreCheckListener;

import java.util.List;

public final class CartCheckCallback implements ResultCallback {

    final Context context;
    final List<ProductModel> products;
    final AppAction cartService;
    final String scCode;
    final String detailSicCode;
    final StoreCheckListener refreshCallback;
    final ShopCartAdapter adapter;

    public CartCheckCallback(Context context, List<ProductModel> products, AppAction cartService,
                             String scCode, String detailSicCode, ShopCartAdapter adapter,
                             StoreCheckListener refreshCallback) {
        this.context = context;
        this.products = products;
        this.cartService = cartService;
        this.scCode = scCode;
        this.detailSicCode = detailSicCode;
        this.adapter = adapter;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        CheckShopcartContentModel checkShopcartModel = (CheckShopcartContentModel) result;
        // Closed before branching so that no path leaves it showing; submitCheckedItems shows it
        // again when it submits.
        LoadingDialogUtil.dismissLoading();
        if (checkShopcartModel.code == 0) {
            // Passes an empty string as the detailSicCode argument, and passes this callback's
            // detailSicCode as the sicCode that OrderInfoCallback forwards to the order-confirm
            // screen.
            CheckoutHelper.submitCheckedItems(context, products, cartService, scCode, "", detailSicCode);
        } else {
            Activity activity = (Activity) context;
            switch (checkShopcartModel.code) {
                case 12007:
                    // The listener gets the same products list and adapter, so its cancel path can
                    // remove the response's sic_codes from that list and notify the adapter of
                    // each removal.
                    DialogUtils.createDialog(activity, "", checkShopcartModel.msg,
                            "取消", "确定", new RemoveUnavailableItemsListener(
                                    products, checkShopcartModel, adapter, detailSicCode,
                                    scCode, refreshCallback));
                    break;
                case 12008:
                    DialogUtils.createDialog(activity, "", checkShopcartModel.msg,
                            "确定", "取消", new SubmitAfterMessageListener(
                                    checkShopcartModel, activity, products,
                                    cartService, scCode, detailSicCode));
                    break;
                // Codes 6056 and 12005 share the add-address dialog and differ only in the flag
                // that is later sent as the add extra.
                case 6056:
                    CheckoutHelper.showAddAddressDialog(activity, checkShopcartModel, true);
                    break;
                case 12005:
                    CheckoutHelper.showAddAddressDialog(activity, checkShopcartModel, false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onFailure(String errMsg) {
        LoadingDialogUtil.dismissLoading();
        Logger.forTag("Bll.Mall.User.Cart.changeNum").error(errMsg, new Object[0]);
        // The DismissListener buttons only close this dialog, so the user stays on the cart after
        // a failure.
        DialogUtils.showDialog((Activity) context, "", errMsg, "确定", "", new DismissListener(this));
    }

}
