/*
 * Receives the product detail response for StoreProductDetailActivity. Success stores the returned
 * item in product and rebinds the screen, and failure logs under the activity's TAG and shows a
 * toast.
 */
package com.ralnorel.mall.presentation.modules.store;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.StoreProductDetailModel;
import com.ralnorel.mall.domain.ResultCallback;

final class ProductDetailCallback implements ResultCallback {
    final StoreProductDetailActivity activity;

    ProductDetailCallback(StoreProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        StoreProductDetailModel model = (StoreProductDetailModel) data;
        // The loading dialog is dismissed on success and on failure alike; on failure product
        // keeps its old value.
        LoadingDialogUtil.dismissLoading();
        activity.product = model.item;
        activity.bindProduct();
    }

    @Override
    public final void onFailure(String error) {
        Logger.tag(StoreProductDetailActivity.TAG).error(error);
        activity.showToast(error);
        LoadingDialogUtil.dismissLoading();
    }
}
