/*
 * Holds the keyword TextView for one history row. It is built by
 * SearchHistoryAdapter.createItemViewHolder and filled in bindItemViewHolder.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;

final class HistoryViewHolder extends RecyclerView.ViewHolder {

    TextView title;
    final SearchHistoryAdapter adapter;

    public HistoryViewHolder(SearchHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = (TextView) itemView.findViewById(R.id.title);
    }
}
