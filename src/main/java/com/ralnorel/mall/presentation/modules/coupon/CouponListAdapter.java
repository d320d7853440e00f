/*
 * Shows a list of coupon entities in a RecyclerView, with one row per entity, using a data-binding
 * layout. createItemViewHolder inflates the row and wraps it in a CouponViewHolder.
 * bindItemViewHolder gives the entity at that position to the row's binding and colours the action
 * label by the coupon's state.
 */
package com.ralnorel.mall.presentation.modules.coupon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;

import java.util.List;

public final class CouponListAdapter extends SimpleListAdapter<CouponModel.CouponEntity> {

    public CouponListAdapter(Context context, List<CouponModel.CouponEntity> data) {
        super(context, data, null);
    }


    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CouponModel.CouponEntity data = dataList.get(position);
        CouponViewHolder viewHolder = (CouponViewHolder) holder;
        viewHolder.binding.setCoupon(data);
        // Applies the bound coupon now instead of on the next frame, so the row shows this
        // entity's values before it is laid out.
        viewHolder.binding.executePendingBindings();
        viewHolder.itemView.setTag(data);
        // isEnable() is tested first, so a usable coupon is always green whatever its status
        // string. The other branches map INVALID, OVERDUE and USED to their own drawables.
        if (data.isEnable()) {
            viewHolder.binding.tvAction.setBackgroundResource(R.drawable.a_oval_action_green);
        } else if ("INVALID".equals(data.status)) { // 未生效
            viewHolder.binding.tvAction.setBackgroundResource(R.drawable.a_oval_action_uneffect);
        } else if ("OVERDUE".equals(data.status)) { // 已失效
            viewHolder.binding.tvAction.setBackgroundResource(R.drawable.a_oval_action_overdue);
        } else if ("USED".equals(data.status)) { // 已使用
            viewHolder.binding.tvAction.setBackgroundResource(R.drawable.a_oval_action_used);
        }

    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_coupon_item_adapter, parent, false);
        return new CouponViewHolder(this, view);
    }
}
