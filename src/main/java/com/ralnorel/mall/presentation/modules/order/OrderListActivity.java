/*
 * Order management screen: a tab bar over a ViewPager with six OrderListFragment pages, one for
 * each status filter (ALL, UNPAY, UNSHIP, SHIPPED, COMPLETE, REFUND). Each page gets its filter
 * through a status argument. The position extra picks the starting tab. On destroy it cancels the
 * Volley requests tagged for list loads and operations, so their callbacks are not delivered after
 * the screen is gone.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.os.Bundle;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderListActivityBinding;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class OrderListActivity extends BaseActivity {
    private int initialPosition = 0;

    private OrderListActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.order_list_activity);
        // Defaults to 0, the ALL tab. Values follow the order in which tabs are added below, so 3
        // selects SHIPPED.
        initialPosition = getIntent().getIntExtra("position", 0);
        new TitleBar(this).setBackActivity(this).setTitle(getResources().getString(R.string.order_manager));

        // Keeps one page alive on each side, so neighbouring fragments keep their views while
        // swiping.
        binding.tabViewPager.viewPager.setOffscreenPageLimit(1);

        Bundle args = new Bundle();
        args.putString("status", "ALL");
        // Each page's status string is the exact value OrderListFragment sends to loadOrderList
        // and compares against OrderStatusEvent.status. ALL gets its own case in that comparison.
        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this).add(R.string.order_all_filter,
                OrderListFragment.class,
                args
        );

        Bundle unpay = new Bundle();
        unpay.putString("status", "UNPAY");
        adapter.add(R.string.order_unpay_filter,
                OrderListFragment.class,
                unpay);

        Bundle unship = new Bundle();
        unship.putString("status", "UNSHIP");
        adapter.add(R.string.order_unship_filter,
                OrderListFragment.class,
                unship);

        Bundle shipped = new Bundle();
        shipped.putString("status", "SHIPPED");
        adapter.add(R.string.order_shipped_filter,
                OrderListFragment.class,
                shipped);

        Bundle complete = new Bundle();
        complete.putString("status", "COMPLETE");
        adapter.add(R.string.order_complete_filter,
                OrderListFragment.class,
                complete);

        Bundle drawback = new Bundle();
        drawback.putString("status", "REFUND");
        adapter.add(R.string.order_drawback_filter,
                OrderListFragment.class,
                drawback);

        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), adapter.create());
        binding.tabViewPager.viewPager.setAdapter(pagerAdapter);
        binding.tabViewPager.tabLayout.setViewPager(binding.tabViewPager.viewPager);
        // Set after the adapter is attached, so the index refers to the six pages.
        binding.tabViewPager.viewPager.setCurrentItem(initialPosition);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.OrderInfo.lists");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.Order.operate");
    }
}
