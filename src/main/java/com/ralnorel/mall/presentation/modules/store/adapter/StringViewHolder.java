/*
 * Holds the name text view of one string row and its adapter.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;

/**
 * 模型为字符串的列表的View holder
 */
public final class StringViewHolder extends RecyclerView.ViewHolder {
    final StringListAdapter owner;
    TextView nameText;

    public StringViewHolder(StringListAdapter stringListAdapter, View view) {
        super(view);
        owner = stringListAdapter;
        // Looked up once here so binding only sets the text.
        nameText = (TextView) itemView.findViewById(R.id.name_text);
    }
}
