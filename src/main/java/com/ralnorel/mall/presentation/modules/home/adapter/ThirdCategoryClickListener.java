/*
 * Forwards a tap on a category row's third slot to onCategoryClick, using the HomeAdapter listener
 * read from the holder at click time. HomeAdapter attaches this only when the row has at least
 * three entries and the listener is non-null.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.ralnorel.mall.data.model.HomeInfosModel;

final class ThirdCategoryClickListener implements View.OnClickListener {
    final CategoryRowViewHolder holder;
    final HomeInfosModel.Category category;

    ThirdCategoryClickListener(CategoryRowViewHolder holder, HomeInfosModel.Category category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        HomeItemListener listener = holder.adapter.listener;
        LinearLayout layout = holder.binding.categoryLayout3;
        listener.onCategoryClick(category);
    }
}
