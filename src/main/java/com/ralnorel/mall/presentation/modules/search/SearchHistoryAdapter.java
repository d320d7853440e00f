/*
 * Adapter for the search history list. It shows keyword rows between a header and a footer, with
 * an invisible empty view. It also acts as the SwipeRemoveListener: a swiped row is removed and
 * the remaining keywords are written back to preferences in the format SearchActivity.loadHistory
 * reads.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;
import com.ralnorel.mall.presentation.widget.recycleview.LoadMoreAdapter;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends LoadMoreAdapter<String> implements SwipeRemoveListener {

    Context context;

    public SearchHistoryAdapter(Context context, ArrayList<String> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The empty-state view is inflated but hidden, so an empty history shows nothing.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_empty_layout, null);
        view.setVisibility(View.INVISIBLE);
        return new FooterViewHolder(view);
    }

    /**
     * pos is an adapter position that includes the single header the fragment adds, so data index
     * pos - 1 is removed. Swiping "a" at position 1 from ["a","b"] leaves ["b"] and stores "b^-^".
     */
    @Override
    public final void onRemove(int pos) {
        notifyItemRemoved(pos);
        dataList.remove(pos - 1);
        // When the last keyword goes, the header and footer are dropped too, and the whole list is
        // refreshed.
        if (dataList.size() == 0) {
            footerList.clear();
            headerList.clear();
            notifyDataSetChanged();
        }
        String log = "";
        // Each keyword is followed by "^-^", so an empty list stores "", the same value
        // onClearHistory writes.
        for (String keyword : dataList) {
            log = log + keyword + "^-^";
        }
        PrefsUtils.putString(context, "search_history", log);
    }

    @Override
    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindFooterViewHolder(holder, position);
    }

    /**
     * The keyword is also set as the row view's tag.
     */
    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HistoryViewHolder) holder).title.setText(dataList.get(position));
        ((HistoryViewHolder) holder).itemView.setTag(dataList.get(position));
    }

    @Override
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.bindHeaderViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_item, null);
        return new HistoryViewHolder(this, view);
    }

    @Override
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_footer, parent, false);
        view.setBackgroundColor(Color.WHITE);
        return new FooterViewHolder(view);
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_header, parent, false);
        view.setBackgroundColor(Color.WHITE);
        return new FooterViewHolder(view);
    }
}
