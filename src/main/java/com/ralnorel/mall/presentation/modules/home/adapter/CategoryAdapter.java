/*
 * Shows a flat list of categories on top of SimpleListAdapter, one grid cell per item. Each bound
 * cell gets its category set on the binding and stored as the item view's tag. Its image is loaded
 * with Glide, and its background comes from a fixed cycle of twelve drawables chosen by position.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.presentation.base.SimpleListAdapter;

import java.util.List;

public final class CategoryAdapter extends SimpleListAdapter<HomeInfosModel.Category> {

    // Icon backgrounds, repeated every 12 items
    private int[] placeholderResIds = {R.drawable.img_category_icon_bg1,
            R.drawable.img_category_icon_bg2,
            R.drawable.img_category_icon_bg3,
            R.drawable.img_category_icon_bg4,
            R.drawable.img_category_icon_bg3,
            R.drawable.img_category_icon_bg4,
            R.drawable.img_category_icon_bg1,
            R.drawable.img_category_icon_bg2,
            R.drawable.img_category_icon_bg2,
            R.drawable.img_category_icon_bg3,
            R.drawable.img_category_icon_bg4,
            R.drawable.img_category_icon_bg1};


    public CategoryAdapter(Context context,List<HomeInfosModel.Category> dataList) {
        // No retry listener is given to the base adapter.
        super(context, dataList, null);
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catagory_grid_adapter, parent, false);
        return new CategoryViewHolder(this, itemView);
    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeInfosModel.Category category = dataList.get(position);

        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.itemView.setTag(category);
        viewHolder.binding.setCategory(category);
        // invalidateAll makes the binding re-evaluate all of its expressions for the category just
        // set.
        viewHolder.binding.invalidateAll();
        Glide.with(viewHolder.itemView.getContext()).load(category.getImgUrl()).into(viewHolder.binding.categoryImage);
        // Both branches pick the same drawable, because position % 12 equals position below 12.
        // For example, position 13 uses index 1, which is img_category_icon_bg2.
        if (position < 12) {
            viewHolder.binding.categoryImage.setBackgroundResource(placeholderResIds[position]);
        } else {
            viewHolder.binding.categoryImage.setBackgroundResource(placeholderResIds[position % 12]);
        }
    }
}
