/*
 * Handles a tap on a row's edit button. For an address within range, it records the row as the
 * adapter's selectedIndex and opens AddAddressActivity in edit mode with the address attached. The
 * extras tell the edit page whether this is the currently selected address and whether it is the
 * only address in the list.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.AddressModel;

final class AddressEditClickListener implements View.OnClickListener {
    final AddressViewHolder holder;

    @Override
    public final void onClick(View v) {
        // The layout position indexes dataList directly, so it must match the adapter's data order
        // at the moment of the click.
        int position = holder.getLayoutPosition();
        final AddressModel.Address address = holder.adapter.dataList.get(position);

        // A tap on an out-of-range address does nothing.
        if (!address.isOutRange()) {
            holder.adapter.selectedIndex = position;

            Intent intent = new Intent(v.getContext(), AddAddressActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("add", false);

            // The emptiness check runs first, so address_id is compared only when a selected id
            // exists.
            if ((!StringUtils.isEmpty(holder.adapter.selectedAddressId)) && address.address_id.equals(holder.adapter.selectedAddressId)) {
                intent.putExtra("post_select_event", true);
            }
            boolean delFlag = false;
            if (holder.adapter.dataList.size() == 1) {
                delFlag = true;
            }

            intent.putExtra("del", delFlag);
            intent.putExtra("address", address);
            String title = v.getContext().getResources().getString(R.string.address_manager_label_edit);

            AddressViewHolder viewHolder = holder;
            // The adapter's context is cast to Activity, so the adapter must be built with an
            // Activity context.
            ActivityTransitions.startWithAnimation((Activity) viewHolder.adapter.activityContext, intent);
        }
    }

    AddressEditClickListener(AddressViewHolder addressViewHolder) {
        super();
        holder = addressViewHolder;
    }
}
