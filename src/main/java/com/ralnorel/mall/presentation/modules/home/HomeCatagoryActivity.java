/*
 * Shows all product categories in a four-column grid and opens a product search filtered by the
 * tapped category. onCreate sets up the title bar, shows the loading view and asks dependencies to
 * load the categories. HomeInfosCallback then shows the empty or error view, or creates or
 * refreshes categoryAdapter and registers this activity as its click listener. The empty, loading
 * and net-error views are always set together, so at most one of them is visible.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.HomeCatagoryActivityBinding;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.home.adapter.CategoryAdapter;
import com.ralnorel.mall.presentation.modules.store.SearchProductResultActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

//全部分类
public class HomeCatagoryActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Package-private so that HomeInfosCallback can switch the state views and install the
     * adapter.
     */
    HomeCatagoryActivityBinding binding;
    CategoryAdapter categoryAdapter;

    @Override
    public final void onItemClick(Object data) {
        // Items come from CategoryAdapter, so data must be a Category or the cast throws
        // ClassCastException.
        HomeInfosModel.Category category = (HomeInfosModel.Category) data;
        this.getResources().getString(R.string.address_manager_open_event);
        Intent intent2 = new Intent(this, SearchProductResultActivity.class);
        // Same search extras as HomeFragment.onCategoryClick, so both entry points open an
        // identical filtered result.
        intent2.putExtra("class_id", category.id);
        intent2.putExtra("sql_flag", "platform_items");
        ActivityTransitions.startWithAnimation(this, intent2);
    }


    /**
     * true shows only the loading view; false hides all three state views, leaving the grid
     * visible.
     */
    protected final void showLoadingView(boolean isShow) {
        if (binding.emptyView.getRoot() == null)
            throw new IllegalArgumentException("You can not call the method showLoadingView(boolean isShow) in onCreateView,you should do this in onActivityCreated");

        if (isShow) {
            binding.emptyView.getRoot().setVisibility(View.GONE);
            binding.loadingView.getRoot().setVisibility(View.VISIBLE);
            binding.netErrorView.getRoot().setVisibility(View.GONE);
        } else {
            binding.emptyView.getRoot().setVisibility(View.GONE);
            binding.loadingView.getRoot().setVisibility(View.GONE);
            binding.netErrorView.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (HomeCatagoryActivityBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.home_catagory_activity);
        new TitleBar(this).setBackActivity(this).setTitle("选择分类");
        // Four columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        showLoadingView(true);
        // The callback keeps this activity and writes into its binding and categoryAdapter when
        // the result arrives.
        dependencies.loadCategories(new HomeInfosCallback(this));
    }
}
