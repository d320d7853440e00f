/*
 * Keeps the cart screen in step after the adapter reports a refresh. It records whether everything
 * is checked, rebinds the list or builds the adapter, and leaves edit mode once no stores remain.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import com.ralnorel.mall.presentation.modules.shopcart.adapter.ListRefreshListener;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

final class CartChangeHandler implements ListRefreshListener {

    final CartFragment fragment;

    CartChangeHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Records "all" or "cancel" so the next select-all tap starts from the current checked
        // state.
        ShopcartManager.pendingAction = ShopcartManager.isAllChecked() ? "all" : "cancel";

        if (fragment.adapter != null ) {
            fragment.adapter.setData(ShopcartManager.getStoreList());
        } else {
            fragment.setupAdapter();
        }

        if (ShopcartManager.getStoreList().size() == 0) {
            ShopcartManager.setEditMode(false);
        }
    }
}
