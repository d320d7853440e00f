/*
 * Handles the check of which cart items an address change would affect, and closes the loading
 * dialog on both outcomes. On success it opens the set-default dialog for the held address,
 * passing along the items found. A non-empty item list adds a tip warning that switching address
 * removes some cart items; a null or empty list leaves the tip empty.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.domain.ResultCallback;

import java.util.ArrayList;

final class CartCheckCallback implements ResultCallback {
    final AddressManagerActivity activity;
    final AddressModel.Address address;

    @Override
    public final void onSuccess(Object items) {
        ArrayList cartItems = (ArrayList) items;
        String changeTip = "";
        if (cartItems != null && cartItems.size() > 0) {
            changeTip = "＊切换地址将导致购物车内部分商品被移除";
        }
        LoadingDialogUtil.dismissLoading();
        AddressManagerActivity.showSetDefaultDialog(activity, "选择该地址,并设为默认", changeTip, address, cartItems);
    }

    @Override
    public final void onFailure(String failure) {
        activity.showToast(failure);
        LoadingDialogUtil.dismissLoading();
    }

    CartCheckCallback(AddressManagerActivity activity, AddressModel.Address address) {
        super();
        this.activity = activity;
        this.address = address;
    }
}
