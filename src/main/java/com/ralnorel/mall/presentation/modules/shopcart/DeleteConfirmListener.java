/*
 * Carries out the cart deletion once the user confirms the dialog, then redraws the list from
 * ShopcartManager's updated data.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.app.Dialog;
import android.view.View;

import com.ralnorel.mall.data.helper.DialogCallback;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class DeleteConfirmListener implements DialogCallback {

    final DeleteClickListener deleteClickListener;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
        // Deletion goes through the manager with the fragment's sicCode. The dialog is dismissed
        // before the data changes.
        ShopcartManager.deleteProducts(deleteClickListener.fragment.sicCode);

        if (deleteClickListener.fragment.adapter != null) {
            deleteClickListener.fragment.adapter.setData(ShopcartManager.getStoreList());
        } else {
            deleteClickListener.fragment.setupAdapter();
        }

        // Once the cart is empty, emptyStateLayout is hidden and the right label cleared, leaving
        // no edit toggle.
        if (ShopcartManager.getStoreList().size() == 0) {
            deleteClickListener.fragment.binding.emptyStateLayout.setVisibility(View.GONE);
            deleteClickListener.fragment.titleBar.setRightText("");
        }

        // Clears the manager's select-all flag after each deletion.
        ShopcartManager.selectAll = false;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }
}
