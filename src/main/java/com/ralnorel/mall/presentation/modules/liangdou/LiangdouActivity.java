/*
 * Shows the summary screen, with a pull-to-refresh header above a list. onCreate wires the header
 * and a refresh listener. onStart and every pull call loadData, which asks dependencies for a page
 * of size 10 and passes a LiangdouLoadCallback. That callback later builds the adapter and ends
 * any refresh in progress.
 */
package com.ralnorel.mall.presentation.modules.liangdou;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.LiangdouActivityBinding;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.liangdou.adapter.LiangdouAdapter;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.ralnorel.mall.presentation.widget.pulltorefresh.ralnorel.AnimHeaderLayout;

public class LiangdouActivity extends BaseActivity {

    LiangdouActivityBinding binding ;

    public static final String TAG = LiangdouActivity.class.getName();

    /**
     * Assigned by LiangdouLoadCallback on each successful load, not here.
     */
    LiangdouAdapter adapter ;

    /**
     * This class never changes the value, so every request asks for page 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.liangdou_activity);
        new TitleBar(this).setTitle("我的粮豆").setBackActivity(this);

        //initEvent
        AnimHeaderLayout headerLayout = new AnimHeaderLayout(this);
        binding.refreshLayout.setHeaderView(headerLayout);
        // The same header object is both the visible header view and a handler that receives pull
        // progress.
        binding.refreshLayout.addHeaderHandler(headerLayout);
        binding.refreshLayout.refreshListener = new LiangdouRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
    }

    /**
     * refresh is true for a pull-to-refresh, where the pull header already shows progress, so the
     * blocking loading dialog is shown only for a plain load.
     */
    void loadData(boolean refresh) {
        if (!refresh) {
            LoadingDialog.setLoading(this, true);
        }
        dependencies.loadLiangdou(page, 10, new LiangdouLoadCallback(this, refresh));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the data reloads each time the activity becomes
        // visible, not only when it is first created.
        loadData(false);
    }
}
