/*
 * Mirrors a store-level check change reported by the adapter onto the fragment's select-all box
 * and the manager's pending action.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import com.ralnorel.mall.presentation.modules.shopcart.adapter.StoreCheckedListener;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class SelectAllChangeHandler implements StoreCheckedListener {

    final CartFragment fragment;

    SelectAllChangeHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        // Keeps pendingAction in step with the box, so the next select-all tap flips from the
        // right state.
        ShopcartManager.pendingAction = checked ? "all" : "cancel";
        fragment.binding.selectAllCheckBox.setChecked(checked);
    }
}
