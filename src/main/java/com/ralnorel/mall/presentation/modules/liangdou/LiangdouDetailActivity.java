/*
 * Shows the paged history list. loadData(false) resets to page 1 and shows a loading indicator,
 * and onLoadMore calls loadData(true) to ask for the next page. Both pass the reply to
 * LiangdouDetailLoadCallback, which stores it in model and calls updateList. updateList creates
 * the adapter on the first reply and afterwards appends or replaces rows. Both retry paths go back
 * into loadData(false).
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.LiangdouActivityDetailBinding;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.liangdou.adapter.LiangdouAdapter;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.ralnorel.mall.presentation.widget.recycleview.OnLoadMoreListener;

public class LiangdouDetailActivity extends BaseActivity implements OnLoadMoreListener {


    static final String TAG = LiangdouDetailActivity.class.getName();

    LiangdouActivityDetailBinding binding;

    LiangdouAdapter adapter;

    /**
     * Holds the latest page reply. loadData reads total_page from it and updateList reads its
     * rows; the callback replaces it on each success.
     */
    LiangdouModel model;
    private int page =1;

    /**
     * On the first reply the adapter is built around model and the refresh flag is not used; if no
     * model exists yet, an empty one is made.
     */
    void updateList(boolean refresh) {
        if (null == adapter) {
            if (null == model) {
                model  = new LiangdouModel();
            }
            adapter = new LiangdouAdapter(this, model, new LiangdouDetailRetryListener(this));
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (refresh) {
                adapter.addData(model.lists);
                // Clears the list's loading-more flag, so the next scroll to the end can trigger
                // onLoadMore again.
                binding.recyclerView.isLoadingMore = false;
            } else {
                adapter.setData(model.lists);
            }
        }
    }


    void loadData(boolean refresh) {
        if (!refresh) {
            page = 1;
            // The first load shows a blocking dialog; later full reloads set a load state on the
            // existing adapter instead.
            if (null == adapter) {
                LoadingDialog.setLoading(this, true);
            } else {
                adapter.setLoadState(1001);
            }
        }

        if (refresh) {
            // Advances only while below total_page. At the last page (for example page 3 of 3) the
            // same page is requested again. A full reload starts again from page 1.
            if (model != null && page < model.total_page) {
                page += 1;
            }
        }
        // Here the second argument is 0, where the summary screen passes 10.
        dependencies.loadLiangdou(page, 0,new LiangdouDetailLoadCallback(this, refresh));
    }

    @Override
    public final void onLoadMore() {
        loadData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.liangdou_activity_detail);
        new TitleBar(this).setTitle("粮豆明细").setBackActivity(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setOnLoadMoreListener(this);
        loadData(false);
    }
}
