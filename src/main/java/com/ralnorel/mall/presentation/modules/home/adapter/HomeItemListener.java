/*
 * Callbacks for taps on the home list: shop rows, category slots and, through the inherited
 * OnItemClickListener, banner pages.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ralnorel.mall.data.model.HomeInfosModel;

public interface HomeItemListener extends OnItemClickListener {
    void onShopClick(HomeInfosModel.RecommendsShop shop);
    void onCategoryClick(HomeInfosModel.Category category);
}
