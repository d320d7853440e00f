/*
 * Forwards a tap on a category row's fourth slot to onCategoryClick, using the HomeAdapter
 * listener read from the holder at click time. HomeAdapter attaches this only when the row has at
 * least four entries and the listener is non-null.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.data.model.HomeInfosModel;

final class FourthCategoryClickListener implements View.OnClickListener {
    final CategoryRowViewHolder holder;
    final HomeInfosModel.Category category;

    FourthCategoryClickListener(CategoryRowViewHolder holder, HomeInfosModel.Category category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        HomeItemListener listener = holder.adapter.listener;
        LinearLayout layout = holder.binding.categoryLayout4;
        listener.onCategoryClick(category);
    }
}
