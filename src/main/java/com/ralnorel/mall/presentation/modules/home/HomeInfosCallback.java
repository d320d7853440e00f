/*
 * Applies the category load result to HomeCatagoryActivity. A model with categories hides all
 * state views and either creates the grid adapter on the first load or replaces its data. A null
 * model or an empty list shows the empty view, and a failure shows the network-error view.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.view.View;

import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.domain.ResultCallback;
import com.ralnorel.mall.presentation.modules.home.adapter.CategoryAdapter;

final class HomeInfosCallback implements ResultCallback {
    final HomeCatagoryActivity activity;

    HomeInfosCallback(HomeCatagoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        HomeInfosModel data2 = (HomeInfosModel) data;
        // A null model and an empty list are treated alike: the empty view is shown and the grid
        // is left untouched.
        if (data2 == null || data2.list.size() <= 0) {
            activity.binding.emptyView.getRoot().setVisibility(View.VISIBLE);
            activity.binding.loadingView.getRoot().setVisibility(View.GONE);
            activity.binding.netErrorView.getRoot().setVisibility(View.GONE);
        } else {
            activity.showLoadingView(false);
            // The first success creates the adapter and registers the click listener; later
            // results only swap the data, so the listener stays in place.
            if (activity.categoryAdapter == null) {
                activity.categoryAdapter = new CategoryAdapter(activity, data2.list);
                activity.binding.recyclerView.setAdapter(activity.categoryAdapter);
                activity.categoryAdapter.itemClickListener = activity;
            } else {
                activity.categoryAdapter.setData(data2.list);
            }
        }
    }

    @Override
    public final void onFailure(String message) {
        // Same guard as showLoadingView before the state views are touched.
        if (activity.binding.emptyView.getRoot() == null) {
            throw new IllegalArgumentException("You can not call the method showNetErrorView(boolean isShow) in onCreateView,you should do this in onActivityCreated");
        }
        activity.binding.emptyView.getRoot().setVisibility(View.GONE);
        activity.binding.loadingView.getRoot().setVisibility(View.GONE);
        activity.binding.netErrorView.getRoot().setVisibility(View.VISIBLE);
    }
}
