/*
 * Handles the footer's checkout button. After a double-click guard, it shows a loading dialog and
 * builds one request for each checked product in the adapter's list. It then sends the requests to
 * the cart use case's checkShoppingCart, with a CartCheckCallback that receives the adapter's
 * context, list, use case, store, cart type and threshold listener. Nothing in this listener
 * dismisses the dialog.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.data.model.ProductRequestModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.modules.shopcart.checkout.CartCheckCallback;

import java.util.ArrayList;
import java.util.List;

final class CheckoutClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    CheckoutClickListener(ShopCartAdapter adapter) { this.adapter = adapter; }
    @Override
    public void onClick(View v) {
        // 检查是不是重复点击
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }

        Context context = adapter.context;
        List<ProductModel> dataList = adapter.dataList;
        AppAction cartUseCase = adapter.cartUseCase;
        String storeId = adapter.storeId;
        ShopCartAdapter sca = adapter;
        String cartType = adapter.cartType;
        StoreCheckListener storeCheckListener = adapter.thresholdListener;

        // The adapter's context must be an Activity for this cast to succeed.
        LoadingDialogUtil.showLoading((Activity) context);
        // 收集选中的商品提交校验
        List<ProductRequestModel> requestList = new ArrayList<>();
        // Unchecked products are skipped. For LADDER items, spc_price carries the tier price that
        // the last row bind wrote into special_price.
        for (int i = 0; i < dataList.size(); i++) {
            ProductModel product = dataList.get(i);
            if (product.isChecked) {
                ProductRequestModel request = new ProductRequestModel();
                request.number = product.localNumber;
                request.price = product.price;
                request.spc_price = product.special_price;
                request.sic_code = product.sic_code;
                requestList.add(request);
            }
        }
        cartUseCase.checkShoppingCart(storeId, requestList, new CartCheckCallback(context, dataList, cartUseCase, storeId, cartType, sca, storeCheckListener));
    }
}
