/*
 * Binds address records to rows of a recycler list, plus a footer row whose label is forced to the
 * app-wide item width. Each row's holder wires its own edit button, which reads this adapter's
 * data and selection state. selectedIndex and selectedAddressId are state shared with
 * AddressEditClickListener. Whenever selectedAddressId is non-empty, every address bound here has
 * its edit flag switched off.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;
import com.ralnorel.mall.presentation.widget.recycleview.FooterViewHolder;

import java.util.ArrayList;

public final class AddressAdapter extends SimpleListAdapter<AddressModel.Address> {
    Context activityContext;
    /**
     * Position of the address last opened for editing; it stays -1 until AddressEditClickListener
     * sets it.
     */
    int selectedIndex = -1;
    /**
     * Id of the currently chosen address. A non-empty value clears isEdit on each row as it binds,
     * and makes the matching row's edit page receive post_select_event.
     */
    String selectedAddressId;

    public AddressAdapter(Context context, ArrayList<AddressModel.Address> items, OnRetryListener emptyListener) {
        super(context, items, emptyListener);
        activityContext = context;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_manager_item_adapter, null);
        return new AddressViewHolder(this, contentView);
    }


    @Override
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_manager_item_footer_adapter, null);
        return new FooterViewHolder(v);
    }


    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;//绑定item
        AddressModel.Address address = dataList.get(position);
        holder.itemView.setTag(address);

        // The flag is cleared on the shared model object itself, so it stays false even after the
        // row is rebound later.
        if (!StringUtils.isEmpty(selectedAddressId)) {
            address.isEdit = false;
        }
        addressViewHolder.binding.setAddress(address);
        addressViewHolder.binding.executePendingBindings();
    }


    @Override
    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = ((FooterViewHolder) holder).itemView.findViewById(R.id.new_address_label);
        // The footer label's width from the layout is overridden on every bind with
        // AppConfig.itemWidth.
        v.getLayoutParams().width = AppConfig.itemWidth;
    }


}
