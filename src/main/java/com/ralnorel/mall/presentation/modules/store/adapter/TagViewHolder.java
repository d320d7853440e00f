/*
 * Holds one tag row's name TextView, looked up once by id, and a reference to the TagAdapter that
 * created it.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    final TagAdapter adapter;

    TextView nameView;

    public TagViewHolder(TagAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.tagName);
    }
}
