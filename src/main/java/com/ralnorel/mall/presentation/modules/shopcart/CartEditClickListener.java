/*
 * Switches the cart between browsing and edit mode when the title bar's right control is tapped.
 * It updates the right label, the visibility of emptyStateLayout, the select-all box and a footer
 * row on the adapter.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.view.View;

import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter;

final class CartEditClickListener implements View.OnClickListener {

    final CartFragment fragment;

    CartEditClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tap does nothing until setupAdapter has run, because every step below uses the
        // adapter.
        if (fragment.adapter != null) {
            ShopcartManager.pendingAction = "cancel";

            // The label and visibility steps below read the mode after this flip: "完成" is shown in
            // edit mode and "编辑" outside it.
            ShopcartManager.setEditMode(!ShopcartManager.isEditMode());
            fragment.titleBar.setRightText(ShopcartManager.isEditMode() ? "完成" : "编辑");

            fragment.binding.emptyStateLayout.setVisibility(ShopcartManager.isEditMode() ? View.VISIBLE : View.GONE);
            fragment.binding.selectAllCheckBox.setChecked(false);

            if (ShopcartManager.isEditMode()) {
                // A footer is added only when none exists, so repeated toggles never stack
                // footers.
                if (fragment.adapter.getFooterCount() == 0) {
                    fragment.adapter.addFooter("foot");
                }
            } else if (fragment.adapter.getFooterCount() > 0) {
                // Leaving edit mode empties footerList on the adapter directly and then redraws.
                LoadMoreAdapter loadMoreAdapter = fragment.adapter;
                if (loadMoreAdapter.footerList.size() > 0) {
                    loadMoreAdapter.notifyItemRangeChanged(0, loadMoreAdapter.footerList.size());
                    loadMoreAdapter.footerList.clear();
                    loadMoreAdapter.notifyDataSetChanged();
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
