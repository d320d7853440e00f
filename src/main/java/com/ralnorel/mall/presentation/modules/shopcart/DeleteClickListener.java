/*
 * Handles the cart's delete button by asking for confirmation in a dialog, whose confirm path runs
 * in DeleteConfirmListener.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.view.View;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class DeleteClickListener implements View.OnClickListener {

    final CartFragment fragment;

    DeleteClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no checked product the tap is ignored and no dialog appears.
        if (ShopcartManager.hasCheckedProduct()) {
            DialogUtils.showDialog(fragment.getActivity(), "", "是否删除已选商品？", "是", "否", new DeleteConfirmListener(this));
        }
    }
}
