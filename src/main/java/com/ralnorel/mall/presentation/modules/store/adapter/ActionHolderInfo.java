/*
 * Holds a change's string payload so CartItemAnimator can choose its animation.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.support.v7.widget.RecyclerView;

public final class ActionHolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    public String action;

    public ActionHolderInfo(String str) {
        action = str;
    }
}
