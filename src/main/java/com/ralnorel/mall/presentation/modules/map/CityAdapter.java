/*
 * Lists city entities in a recycler view with data-bound rows, and supplies its own empty view and
 * error view. The error view's left and right retry buttons both use this adapter as their click
 * listener. No empty listener is passed to the base class.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;

import java.util.List;

public final class CityAdapter extends SimpleListAdapter<CityModel.ParentBaseEntity> {

    public CityAdapter(Context context, List<CityModel.ParentBaseEntity> items) {
        super(context, items, null);
    }


    @Override
    public final RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // Inflating against the parent with attachToRoot false keeps the layout's own root params,
        // unlike the item rows below.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_empty_view, parent, false);
        return new FooterViewHolder(v);
    }

    @Override
    public final RecyclerView.ViewHolder createErrorViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_error_layout, parent, false);
        TextView button = (TextView) v.findViewById(R.id.retry_button_left);
        TextView button2 = (TextView) v.findViewById(R.id.retry_button_right);
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        return new FooterViewHolder(v);
    }


    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        // With a null parent, the root layout params from the XML are dropped; the name width is
        // set on each bind instead.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_city_item, null);
        return new CityViewHolder(this, v);
    }


    @Override
    public final void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CityModel.ParentBaseEntity parent = dataList.get(position);
        CityViewHolder vh = (CityViewHolder) holder;
        vh.itemView.setTag(parent);

        // No executePendingBindings follows, so the bound values appear on the next frame rather
        // than immediately.
        vh.binding.setItem(parent);

        //动态设置宽度
        vh.binding.nameText.getLayoutParams().width = AppConfig.itemWidth;
    }


}
