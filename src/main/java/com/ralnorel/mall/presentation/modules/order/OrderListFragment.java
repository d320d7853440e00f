/*
 * One tab of the order list, filtered by the status argument. It loads pages through
 * dependencies.loadOrderList with LoadOrdersCallback, which writes back into adapter, orderList
 * and binding. Page 1 reloads on activity creation, whenever the page becomes visible, on retry
 * and on pull-to-refresh, and reaching the end of the list asks for the next page. Its @Subscribe
 * method takes OrderStatusEvent and patches or removes the affected row. adapter exists only from
 * onViewCreated onward, which the visibility hook checks.
 */
package com.ralnorel.mall.presentation.modules.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.OrderListFragmentBinding;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseFragment;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.ralnorel.AnimHeaderLayout;
import com.ralnorel.mall.presentation.widget.recycleview.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment
        implements OnRetryListener, OnLoadMoreListener {

    OrderListAdapter adapter;

    private OrderFragmentListener listener;

    boolean loading = false;

    OrderListFragmentBinding binding;

    String status;

    /**
     * The 1-based page last requested. loadOrders moves it, and LoadOrdersCallback reads it to
     * choose between append and replace.
     */
    int pageNo = 1;

    /**
     * The last page-1 result; its pageTotalNumber caps load-more.
     */
    OrderListModel orderList;
    private String extraParam;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
            extraParam = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.order_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnimHeaderLayout header = new AnimHeaderLayout(getActivity());
        binding.refreshLayout.setHeaderView(header);
        binding.refreshLayout.addHeaderHandler(header);
        binding.refreshLayout.pullEnabled = true;
        binding.refreshLayout.refreshListener = new OrderRefreshListener(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setOnLoadMoreListener(this);
        // dependencies is passed as the order service that row handlers use for cancel and
        // complete.
        adapter = new OrderListAdapter(getContext(), dependencies, this);
        binding.recyclerView.setAdapter(adapter);
        // Load state 1001 is set here and again before each page-1 reload from the lifecycle and
        // visibility hooks.
        adapter.setLoadState(1001);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.setLoadState(1001);
        // Initial page-1 load for this tab.
        loadOrders(false, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint calls that arrive before onViewCreated find adapter null and are skipped, and the
        // load in onActivityCreated covers that case.
        if (adapter != null) {
            if (isVisibleToUser) {
                adapter.status = status;
                adapter.setLoadState(1001);
                loadOrders(false, false);
            } else {
                // After this, cards bound or clicked while the page is hidden get a null status.
                adapter.status = null;
            }
        }
    }

    /**
     * loadMore advances only while pageNo is below pageTotalNumber. With 3 pages and pageNo 3, the
     * same page 3 is asked again. It needs orderList from an earlier first-page load. refresh
     * and a plain reload restart at page 1.
     */
    final void loadOrders(boolean loadMore, boolean refresh) {
        if (loadMore && this.orderList != null && this.pageNo < this.orderList.pageTotalNumber) {
            this.pageNo++;
        }
        // Runs after the increment, so refresh wins even if loadMore is also true. For example,
        // pageNo 4 becomes 1.
        if (refresh || !loadMore) {
            this.pageNo = 1;
        }
        // The callback gets the same flags so it can end the refresh animation or clear the
        // loading-more flag.
        dependencies.loadOrderList(this.status, this.pageNo, new LoadOrdersCallback(this, refresh, loadMore));
    }

    /**
     * Takes OrderStatusEvent posted after a successful cancel or complete. On the ALL page the
     * matching row is updated in place. On a page whose filter differs from the new status, the
     * row is removed and the total is reduced. An UNSHIP event with no row index reloads page 1.
     */
    @Subscribe
    public void OrderCancle(OrderStatusEvent event) {
        // This page's own row for the order; -1 when the page does not show it.
        int position = -1;
        // The scan runs only when the event names a row, and the last matching b2b_code wins.
        for (int i = 0; event.position != -1 && i < this.adapter.dataList.size(); i++) {
            if (this.adapter.dataList.get(i).b2b_code.equals(event.b2bCode)) {
                position = i;
            }
        }
        if (status.equals("ALL") && event.success && position != -1) {
            // Clearing operate and copying the status and message, then calling notifyItemChanged,
            // rebinds only this row.
            this.adapter.dataList.get(position).operate = null;
            this.adapter.dataList.get(position).status = event.status;
            this.adapter.dataList.get(position).status_message = event.statusMessage;
            this.adapter.notifyItemChanged(position);
        } else if (!status.equals(event.status) && event.success && position != -1) {
            if (position < this.adapter.dataList.size()) {
                this.adapter.dataList.remove(position);
                this.adapter.notifyItemRemoved(position);
                this.adapter.notifyDataSetChanged();
                // The list's total count drops by one to match the removed row.
                binding.recyclerView.setTotalDataCount(binding.recyclerView.getmTotalDataCount() - 1);
            }
            // Having no rows left, or a total of zero, sets load state 1003.
            if (adapter.getItemCount() == 0||binding.recyclerView.getmTotalDataCount()==0) {
                adapter.setLoadState(1003);
            }
        }else if("UNSHIP".equals(event.status) && event.success && event.position == -1){
            this.loadOrders(false,false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the operate tag is cancelled here; OrderListActivity.onDestroy cancels the list
        // tag.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Order.Order.operate");
    }

    @Override
    public final void onRetry() {
        // Retry always reloads page 1.
        loadOrders(false, false);
    }


    @Override
    public final void onLoadMore() {
        // Passes loadMore, so pageNo advances only while it is below pageTotalNumber.
        loadOrders(true, false);
    }

}
