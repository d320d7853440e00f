/*
 * Toggles select-all from the bottom area, using ShopcartManager.pendingAction as the current
 * state.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import android.view.View;

import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class SelectAllClickListener implements View.OnClickListener {

    final CartFragment fragment;

    SelectAllClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When pendingAction is "all" the box is unchecked; for any other value it is checked.
        // selectAll then copies the box.
        fragment.binding.selectAllCheckBox.setChecked(!"all".equals(ShopcartManager.pendingAction));
        ShopcartManager.selectAll = fragment.binding.selectAllCheckBox.isChecked();

        // "all" becomes "none", and any other value becomes "all". For example, "cancel" turns
        // into "all", and the box above was checked.
        ShopcartManager.pendingAction = "all".equals(ShopcartManager.pendingAction) ? "none" : "all";

        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
