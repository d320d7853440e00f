/*
 * Lists store tag entries through SimpleListAdapter. createItemViewHolder inflates a tag row and
 * wraps it in a TagViewHolder. bindItemViewHolder writes the entry's name into it and stores the
 * entry as the row view's tag.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;

import java.util.List;

public final class TagAdapter extends SimpleListAdapter<StoreModel.TagsEntity> {

    public TagAdapter(Context context, List<StoreModel.TagsEntity> list, OnRetryListener retryListener) {
        super(context, list, retryListener);
    }

    @Override public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreModel.TagsEntity item = dataList.get(position);
        // The cast relies on createItemViewHolder below, which returns a TagViewHolder.
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.nameView.setText(item.name);
        viewHolder.itemView.setTag(item);
    }

    @Override public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
        View view = View.inflate(parent.getContext(), R.layout.layout_tag_item, null);
        return new TagViewHolder(this, view);
    }
}
