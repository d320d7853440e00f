/*
 * Shows a list of strings, such as search words, one row each, and tags each row's view with its
 * string.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;

import java.util.List;

/**
 * 字符串列表的适配器
 */
public final class StringListAdapter extends SimpleListAdapter<String> {
    public StringListAdapter(Context context,
            List<String> searchWordModels,
            OnRetryListener retryListener) {
        super(context, searchWordModels, retryListener);
    }

    @Override public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        String searchWord = dataList.get(position);
        StringViewHolder itemViewHolder = (StringViewHolder) holder;
        itemViewHolder.nameText.setText(searchWord);
        // The tag holds the word so it can be read back from the row's view.
        itemViewHolder.itemView.setTag(searchWord);
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // Inflated with no parent, so the root's layout_ attributes are not applied and
        // RecyclerView assigns default params.
        View view = View.inflate(viewGroup.getContext(), R.layout.search_word_item_layout, null);
        StringViewHolder holder = new StringViewHolder(this, view);
        return holder;
    }
}
