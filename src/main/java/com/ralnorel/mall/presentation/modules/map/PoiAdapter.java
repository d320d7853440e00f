/*
 * Shows POI search results as rows with each POI's title and snippet, and tags each row view with
 * its PoiItem. Only row 0 has its address label enabled; every later row's label is disabled.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;

import java.util.ArrayList;

public final class PoiAdapter extends SimpleListAdapter<PoiItem> {

    public PoiAdapter(Context context, ArrayList<PoiItem> items) {
        super(context, items, null);
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_item_adaper, null);
        return new PoiViewHolder(this, v);
    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoiItem address = dataList.get(position);
        PoiViewHolder vh = (PoiViewHolder) holder;
        vh.binding.addressLabel.setText(address.getTitle());
        vh.binding.nameLabel.setText(address.getSnippet());
        vh.itemView.setTag(address);

        //搜索到的首条定位可以选择
        if (position > 0) {
            vh.binding.addressLabel.setEnabled(false);
        } else {
            vh.binding.addressLabel.setEnabled(true);
        }


    }


}
