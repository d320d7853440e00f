/*
 * Home tab: a pull-to-refresh, paged list of banner, category and recommended-shop rows, plus a
 * coupon popup. onCreateView builds the view once and reuses contentView afterwards.
 * onActivityCreated either shows MainActivity's cached homeInfos or calls loadData, which requests
 * page currentPage and hands the result to HomeLoadCallback. Refresh, load-more, retry, reload and
 * address-change events all go through loadData with different flags. currentPage, homeInfos,
 * adapter and binding are shared with the callback and listener classes in this package. Coupons
 * arrive as EventBus CouponInfo events and are shown one at a time through couponDialog.
 */
package com.ralnorel.mall.presentation.modules.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.HomeCouponDialogBinding;
import com.ralnorel.mall.binding.HomeFragmentBinding;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.base.StateViewFragment;
import com.ralnorel.mall.presentation.base.webview.BaseWebViewActivity;
import com.ralnorel.mall.presentation.modules.home.adapter.HomeAdapter;
import com.ralnorel.mall.presentation.modules.home.adapter.HomeItemListener;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.main.event.SkipFragmentEvent;
import com.ralnorel.mall.presentation.modules.map.AddressChangeEvent;
import com.ralnorel.mall.presentation.modules.store.SearchProductResultActivity;
import com.ralnorel.mall.presentation.modules.store.StoreActivity;
import com.ralnorel.mall.presentation.widget.pulltorefresh.OnPullScrollListener;
import com.ralnorel.mall.presentation.widget.pulltorefresh.RefreshHeaderHandler;
import com.ralnorel.mall.presentation.widget.pulltorefresh.ralnorel.AnimHeaderLayout;
import com.ralnorel.mall.presentation.widget.recycleview.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends StateViewFragment
        implements OnRetryListener, HomeItemListener, OnPullScrollListener, OnLoadMoreListener {

    public static final String TAG = HomeFragment.class.getName();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Subscribe
    public void AddressBackRefreshData(final AddressChangeEvent event) {//刷新首页数据
        // Reloads from page 1 when event.action is 1 or isDefault is set; any other address event
        // is ignored.
        if (event.action == 1 || event.isDefault) {
            currentPage = 1;
            loadData(false, false);
        }
    }

    HomeFragmentBinding binding;
    HomeAdapter adapter;

    /**
     * isLoadMore advances the page only while it is below pageTotalNumber; for example, with 3
     * pages and currentPage 3 it stays 3 and page 3 is requested again. Plain loads keep the
     * current page.
     */
    final void loadData(final boolean isLoadMore, final boolean isRefresh) {
        if (isLoadMore) {
            if (currentPage < homeInfos.pageTotalNumber) {
                currentPage++;
            }
        }
        //下拉刷新，重置页码
        if (isRefresh) {
            currentPage = 1;
        }

        if (homeInfos == null) {
            // Load state 1001 is set only when no model is held.
            adapter.setLoadState(1001);
        }
        // The callback captures both flags, because it must know later whether to reset the list
        // or append to it.
        dependencies.loadHomeInfos(currentPage, new HomeLoadCallback(this, isLoadMore, isRefresh));
    }

    @Override
    public final void onRetry() {
        // Retry keeps currentPage, so it re-requests the same page that was last asked for.
        loadData(false, false);
    }

    @Override
    public final void onBannerClick(int position) {//轮播广告
        if (!FastClickUtils.isFastDoubleClick()) {
            // position indexes homeInfos.active directly, so banner positions must match that
            // list.
            HomeInfosModel.LooperImgs looperImgs = homeInfos.active.get(position);
            // A personal banner switches tab; any other type treats desc as a web URL, and an
            // empty desc opens nothing.
            if (!StringUtils.isEmpty(looperImgs.type) && "personal".equals(looperImgs.type)) {
                SkipFragmentEvent event = new SkipFragmentEvent();
                event.tabName = "personal";
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            } else {
                Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                if (!StringUtils.isEmpty(looperImgs.desc)) {
                    intent.putExtra("mUrl", looperImgs.desc);
                    ActivityTransitions.startWithAnimation(getActivity(), intent);
                }
            }
        }
    }

    @Override
    public final void onCategoryClick(HomeInfosModel.Category data) {
        this.getResources().getString(R.string.address_manager_open_event);
        // A null category is ignored. An empty id with type 1 opens the full category list, and an
        // empty id with any other type does nothing.
        if (data != null) {
            if (StringUtils.isEmpty(data.id)) {
                if (data.type == 1) {
                    Intent intent = new Intent(getActivity(), HomeCatagoryActivity.class);
                    ActivityTransitions.startWithAnimation(getActivity(), intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), SearchProductResultActivity.class);
                intent.putExtra("class_id", data.id);
                intent.putExtra("sql_flag", "platform_items");
                ActivityTransitions.startWithAnimation(getActivity(), intent);
            }
        }
    }

    @Override
    public final void onShopClick(HomeInfosModel.RecommendsShop data) {
        // Tapping a closed shop does nothing.
        if (!data.isClosed()) {//店铺营业状态
            Intent intent = new Intent(getActivity(), StoreActivity.class);
            intent.putExtra("sc_code", data.sc_code);
            intent.putExtra("minMoney", data.min_money);
            this.getResources().getString(R.string.address_manager_open_event);
            ActivityTransitions.startWithAnimation(getActivity(), intent);
        }
    }

    @Override
    public final void onReload() {
        // Same as onRetry: reloads currentPage without changing it.
        loadData(false, false);
    }

    /**
     * dy 大于 40 时隐藏 contentContainer，小于 15 时重新显示
     */
    @Override
    public final void onPullScrolled(int dy) {
        // Between 15 and 40 nothing changes, so a container hidden at dy 50 stays hidden at dy 30
        // until dy drops below 15.
        if (dy > 40) {
            if (binding.container.getVisibility() == View.VISIBLE) {
                binding.container.setVisibility(View.GONE);
            }
        } else if (dy < 15) {
            if (binding.container.getVisibility() == View.GONE) {
                binding.container.setVisibility(View.VISIBLE);
                // Reshowing the container also shows the banner placeholder again, which
                // HomeRefreshListener hides, and rebinds item 0.
                adapter.placeholderVisibility = View.VISIBLE;
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * RecyclerView 滚动的高度
     */
    int scrollOffset = 0;

    @Override
    public final void onLoadMore() {
        // loadData advances currentPage before the request is sent.
        loadData(true, false);
    }

    /**
     * Starts as the empty model from onCreateView, is replaced by MainActivity's copy in
     * onActivityCreated, and is replaced again by each page-1 result in HomeLoadCallback.
     */
    HomeInfosModel homeInfos;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be MainActivity, because the cast fails otherwise.
        homeInfos = ((MainActivity) getActivity()).homeInfos;
        // Only a missing or empty cache triggers the loading overlay and a request; otherwise the
        // cached data is rendered with no network call.
        if (homeInfos == null || homeInfos.isEmpty()) {
            showLoadingView2(true);
            loadData(false, false);
        } else {
            // For example, 5 shop pages give a total count of 7.
            binding.recyclerView.setTotalDataCount(homeInfos.pageTotalNumber + 2);   // + banner and category rows
            adapter.setData(homeInfos.getInfos());
            binding.addressText.setText(homeInfos.address);
            // With banners the spacer starts transparent and HomeScrollListener fades it in on
            // scroll; without banners it stays fully opaque.
            if (homeInfos.active.size() > 0) {
                binding.spacer.setAlpha(0f);
            } else {
                binding.spacer.setAlpha(1f);
            }
        }
        // The coupon check runs on every call, whichever data path was taken.
        dependencies.checkCoupon(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still be attached to its previous container, and Android refuses to
        // add a child that already has a parent, so it is detached first; binding and adapter from
        // the first creation are kept.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            return contentView;
        }
        // attachToRoot is false because the fragment framework attaches the returned view.
        binding = (HomeFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        binding.setPresenter(new ActivityHolder(getActivity()));
        contentView = binding.getRoot();
        // The same header object serves both as the visible header view and as the handler that
        // receives pull progress.
        AnimHeaderLayout refreshHeader = new AnimHeaderLayout(getActivity());
        binding.refreshLayout.setHeaderView((View) refreshHeader);
        binding.refreshLayout.addHeaderHandler((RefreshHeaderHandler) refreshHeader);
        binding.refreshLayout.pullEnabled = true;
        binding.refreshLayout.pullScrollListener = this;
        // Pull distance is reported to onPullScrolled, and release-to-refresh goes to
        // HomeRefreshListener.
        binding.refreshLayout.refreshListener = new HomeRefreshListener(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setOnLoadMoreListener(this);
        homeInfos = new HomeInfosModel();
        // The adapter is created once and bound to the model that exists at this moment.
        if (adapter == null) {
            adapter = new HomeAdapter(getActivity(), homeInfos, this);
            binding.recyclerView.setAdapter(adapter);
            adapter.listener = this;
        }
        binding.recyclerView.addOnScrollListener(new HomeScrollListener(this));
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending Volley requests with these tags, so their responses are not delivered to
        // this fragment after it is gone.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Coupon.haveShow");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Coupon.getCouponsAmount");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Store.Lists.lists");
        if (couponDialog != null && couponDialog.isShowing()) {
            // The dismiss listener is removed first, so closing on teardown does not reach
            // onCouponDialogDismissed.
            couponDialog.setOnDismissListener(null);
            couponDialog.dismiss();
        }
    }

    /**
     * Pages are 1-based; page 1 is the one that replaces the model and resets the list.
     */
    int currentPage = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Restores the container in case onPullScrolled hid it before the user left.
        if (binding.container.getVisibility() == View.GONE) {
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recreated for each shown coupon and kept so the click listeners and onDestroy can close it.
     */
    Dialog couponDialog;

    @Subscribe
    public void showCoupon(CouponInfo couponInfo) {
        // Only one popup at a time: a coupon event arriving while one is showing is dropped.
        if (couponDialog != null && couponDialog.isShowing()) {
            return;
        }
        final HomeCouponDialogBinding binding2 = (HomeCouponDialogBinding) android.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.home_coupon_dialog, null, false);
        couponDialog = new Dialog(getContext(), R.style.coupon_dialog);
        couponDialog.setContentView(binding2.getRoot());
        // Touches outside the dialog do not close it, so it closes through the image taps or the
        // dialog's own cancel handling.
        couponDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = couponDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The content is stretched to the full screen width taken from AppConfig.
        binding2.getRoot().getLayoutParams().width = AppConfig.screenWidth;
        dialogWindow.setAttributes(lp);
        // Until the image arrives, the dialog shows its loading layout; HomeImageLoadListener
        // hides that layout on success.
        Glide.with(getContext()).load(couponInfo.imageUrl).listener(new HomeImageLoadListener(this, binding2)).dontAnimate().into(binding2.firstImage);
        binding2.firstImage.setOnClickListener(new CouponClickListener(this, couponInfo));
        binding2.secondImage.setOnClickListener(new CloseDialogListener(this));
        // Every close path, including the two image taps, then reports through
        // DialogDismissListener.
        couponDialog.setOnDismissListener(new DialogDismissListener(this));
        couponDialog.show();
    }
}
