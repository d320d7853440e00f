/*
 * Holder for the footer view that LoadMoreAdapter.createFooterViewHolder inflates; it adds no
 * fields of its own.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** 列表视图尾持有者 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(final View itemView) {
        super(itemView);
    }

}
