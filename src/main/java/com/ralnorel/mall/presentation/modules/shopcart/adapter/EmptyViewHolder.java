/*
 * Holds the store list's footer row and keeps a reference to its adapter. Nothing is bound into
 * it.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    final CartStoreAdapter adapter;

    public EmptyViewHolder(CartStoreAdapter cartStoreAdapter, View view) {
        super(view);
        this.adapter = cartStoreAdapter;
    }
}
