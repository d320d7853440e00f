/*
 * Applies the store information response to the store list fragment and its host
 * StoreBaseActivity. On success it hides the loading view, binds the model, and registers the
 * store and its minimum amount with ShopcartManager. It then builds the side menu's category and
 * brand adapters, refreshes the cart count and sets up the pager. Any exception in that sequence
 * is passed to onFailure with a fixed server-data message, which shows the retry view, logs and
 * toasts.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.view.View;

import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.data.model.StoreModel.TagsEntity;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.adapter.StringListAdapter;
import com.ralnorel.mall.presentation.modules.store.adapter.TagAdapter;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;

import java.util.List;

final class StoreDataCallback implements ResultCallback {
    final StoreListFragment fragment;

    StoreDataCallback(StoreListFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onSuccess(Object data) {
        StoreModel storeModel = (StoreModel) data;
        try {
            StoreListFragment.hideLoadingView(fragment);
            fragment.storeModel = storeModel;
            fragment.binding.setStoreModel(fragment.storeModel);

            // The cart entry records the fragment's scCode, while putStore and setMinMoney key it
            // by the response's store_info.sc_code.
            ShopcartStoreModel cartStore = new ShopcartStoreModel();
            cartStore.sc_code = fragment.scCode;
            cartStore.minMoney = fragment.storeModel.store_info.min_money;
            cartStore.storeName = fragment.storeModel.store_info.name;
            ShopcartManager.putStore(fragment.storeModel.store_info.sc_code, cartStore);
            ShopcartManager.setMinMoney(fragment.storeModel.store_info.sc_code, fragment.storeModel.store_info.min_money);
            // The store's own search hands this minimum on to its results (Navigator.openSearch).
            fragment.getActivity().getIntent().putExtra("minMoney", fragment.storeModel.store_info.min_money);

            // The host is cast to StoreBaseActivity, so a different host throws here and ends in
            // onFailure through the catch.
            StoreBaseActivity activity = (StoreBaseActivity) fragment.getActivity();
            List<TagsEntity> categoryTags = fragment.storeModel.categorys_tages;
            List<String> brands = fragment.storeModel.brands;
            activity.goodsAdapter = new TagAdapter(activity.getApplicationContext(), categoryTags, new StoreReloadListener(activity));
            activity.goodsAdapter.itemClickListener = new StoreItemClickHandler(activity);
            activity.tagAdapter = new StringListAdapter(activity.getApplicationContext(), brands, new StoreRetryListener(activity));
            activity.tagAdapter.itemClickListener = new StoreImageClickHandler(activity);
            // The recycler shows category tags when tab two is checked and brands otherwise; both
            // adapters are rebuilt on every success.
            if (activity.binding.slidingMenu.tabTwoButton.isChecked()) {
                activity.binding.slidingMenu.recyclerView.setAdapter(activity.goodsAdapter);
            } else {
                activity.binding.slidingMenu.recyclerView.setAdapter(activity.tagAdapter);
            }

            // The handler is called directly with a new RefreshEvent rather than posted through
            // the event bus.
            fragment.changeProductTotalSumAndAmount(new RefreshEvent());
            StoreListFragment.setupPager(fragment);
            if (ListUtils.isEmpty(fragment.storeModel.categorys_tages)) { // no categories: hide the category option
                StoreBaseActivity storeActivity = (StoreBaseActivity) fragment.getActivity();
                storeActivity.binding.slidingMenu.tabTwoButton.setVisibility(View.GONE);
                storeActivity.binding.slidingMenu.tabOneButton.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure("服务器数据异常");
        }
    }

    @Override
    public final void onFailure(String error) {
        // This path also serves the catch above, so a half-applied success still ends on the retry
        // view.
        StoreListFragment.showRetry(fragment);
        Logger.tag("StoreMainFragment").error(error);
        fragment.showToast(error);
    }
}
