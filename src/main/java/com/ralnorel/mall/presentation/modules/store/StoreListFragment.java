/*
 * Shows either one store's page or a search result list, with a bottom bar that sums the shopping
 * cart. The factory method sets the mode. With newInstance, isSearch stays false, so
 * onActivityCreated calls loadData and a StoreDataCallback receives the store info. With the
 * search factories, onCreateView hides the store header and loads a StoreProductListFragment into
 * the content frame instead. RefreshEvent recomputes the cart count, the total and the amount
 * still missing to the minimum, and ResetEvent pulses the count badge. Arguments are read only on
 * the first onCreateView, and the inflated view is reused after that.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.StoreMainFragmentBinding;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.helper.fragment.FragmentNavigator;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.StateViewFragment;
import com.ralnorel.mall.presentation.modules.shopcart.ShopcartActivity;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.adapter.CartItemAnimator;
import com.ralnorel.mall.presentation.modules.store.adapter.StorePagerAdapter;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;
import com.ralnorel.mall.presentation.modules.store.event.ResetEvent;

import org.greenrobot.eventbus.Subscribe;

public final class StoreListFragment extends StateViewFragment {

    /**
     * These search parameters come from the arguments in onCreateView. goodsName and classId go
     * only to the embedded StoreProductListFragment; sqlFlag also scopes Navigator.openSearch.
     */
    private String goodsName;
    private String classId;
    private String sqlFlag;
    /**
     * True for both search factories. It skips loadData and switches the layout to the search
     * result variant.
     */
    private boolean isSearch;
    /**
     * Store code from the "sc_code" argument. When it is empty in search mode, the search spans
     * the whole cart and the bottom bar is hidden.
     */
    String scCode;
    StorePagerAdapter pagerAdapter;
    public StoreMainFragmentBinding binding;

    /**
     * Kept across events so that a pulse still running is restarted rather than stacked with a new
     * one.
     */
    private AnimatorSet animatorSet;
    /**
     * Stays null until StoreDataCallback fills it. Outside store search, the store's min_money is
     * read from here.
     */
    StoreModel storeModel;
    /**
     * Set only by newStoreSearchInstance. In that case the minimum comes from minMoney, because
     * search mode never loads storeModel.
     */
    private boolean isStoreSearch;
    private double minMoney;

    /**
     * Search-mode fragment. An empty sc_code makes the bottom bar total the whole cart instead of
     * one store.
     */
    public static StoreListFragment newSearchInstance(String sc_code, String goodsName, String classId, String sqlFlag) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        args.putString("sc_code", sc_code);
        args.putString("goodsName", goodsName);
        args.putString("class_id", classId);
        args.putString("sql_flag", sqlFlag);
        args.putBoolean("isSearch", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newSearchInstance, but marks a search inside one store and passes that store's
     * minimum order amount.
     */
    public static StoreListFragment newStoreSearchInstance(String sc_code, String goodsName, String classId, String sqlFlag, double minMoney) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        args.putString("sc_code", sc_code);
        args.putString("goodsName", goodsName);
        args.putString("class_id", classId);
        args.putString("sql_flag", sqlFlag);
        args.putBoolean("isSearch", true);
        args.putBoolean("isStoreSearch", true);
        args.putDouble("minMoney", minMoney);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts both tab headers into the unselected icon and colour. onClick calls this before
     * highlighting the tapped tab, so exactly one tab looks selected.
     */
    final void resetTabs() {
        binding.mainCoordinatorLayout.allTabIcon.setImageResource(R.drawable.title_shop);
        binding.mainCoordinatorLayout.allTabTitleView.setTextColor(getResources().getColor(R.color.s_color11));
        binding.mainCoordinatorLayout.promotionTabIcon.setImageResource(R.drawable.title_product);
        binding.mainCoordinatorLayout.promotionTabTitleView.setTextColor(getResources().getColor(R.color.s_color11));
    }

    /**
     * Clears the loading state that loadData turned on.
     */
    static void hideLoadingView(StoreListFragment fragment) {
        fragment.showLoadingView2(false);
    }

    /**
     * Store-page mode. Only sc_code is set, so isSearch reads false and onActivityCreated fetches
     * the store info.
     */
    public static StoreListFragment newInstance(String sc_code) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        args.putString("sc_code", sc_code);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the loading state before the request is sent, so the page is never blank while it
     * waits.
     */
    private void loadData() {
        showLoadingView2(true);
        dependencies.getStoreInfo(
                scCode,
                new StoreDataCallback(this));
    }

    // Sets up the home/classify pager once the store data is available
    static void setupPager(StoreListFragment fragment) {
        // The adapter gets the store code and this fragment's FragmentManager. A
        // StorePageChangeListener bound to this fragment watches page changes.
        fragment.pagerAdapter = new StorePagerAdapter(fragment.getFragmentManager(), fragment.scCode);
        fragment.binding.mainCoordinatorLayout.tabPager.setAdapter(fragment.pagerAdapter);
        fragment.binding.mainCoordinatorLayout.tabPager.addOnPageChangeListener(new StorePageChangeListener(fragment));
    }

    /**
     * Shows the network-error view; retrying from it reaches onReload.
     */
    static void showRetry(StoreListFragment fragment) {
        fragment.showNetErrorView2(true);
    }

    @Override
    public final void onReload() {
        // Repeats the same store info request for scCode.
        loadData();
    }

    @Subscribe
    public final void changeProductTotalSumAndAmount(final RefreshEvent event) {
        // The store page's bar needs the store's minimum; StoreDataCallback fills it once the store
        // info has loaded, so an earlier event (the other tab, the cart) waits for that.
        if (!isSearch && storeModel == null) {
            return;
        }
        // A search with no store code sums the whole cart. Every other case counts and totals only
        // the items of scCode.
        double total;
        int totalCount;
        if (isSearch && StringUtils.isEmpty((CharSequence) scCode)) {
            totalCount = ShopcartManager.getTotalCount();
            total = ShopcartManager.calculateTotal();
        } else {
            totalCount = ShopcartManager.getStoreItemCount(scCode);
            total = ShopcartManager.calculateStoreTotal(scCode, false);
        }
        binding.bottomLayout.cartCountView.setText(totalCount + "");
        binding.bottomLayout.buyButtonView.setText(TextFormatUtils.formatDecimal(total) + "元");
        // With no store, the bottom bar is hidden in onCreateView, so the minimum hint is skipped.
        if (isSearch && StringUtils.isEmpty((CharSequence) scCode)) {
            return;
        }
        // Outside store search this reads storeModel. E.g. minimum 50 with total 32.5 shows the
        // missing 17.5.
        double min_money = isStoreSearch ? minMoney : storeModel.store_info.min_money;
        // At or above the minimum the hint disappears. For example, a total of 50 against a
        // minimum of 50 gives 0, and both hint views are hidden.
        if (total - min_money >= 0) {
            binding.bottomLayout.priceTextView.setVisibility(View.GONE);
            binding.bottomLayout.labelView.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.priceTextView.setVisibility(View.VISIBLE);
            binding.bottomLayout.labelView.setVisibility(View.VISIBLE);
            binding.bottomLayout.priceTextView.setText("还需购买" + TextFormatUtils.formatDecimal(min_money - total) + "元");
        }
    }

    @Subscribe
    public final void notificateAnimate(ResetEvent event) {
        // A pulse still running is cancelled and restarted from 0.8, so rapid cart changes restart
        // one animation. Otherwise a fresh scale set is built.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet.start();
        } else {
            animatorSet = new AnimatorSet();
            // The count badge scales from 80% to full size on both axes over 300 ms, using the
            // shared CartItemAnimator interpolator, with both axes playing together.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(binding.bottomLayout.cartCountView, "scaleX", 0.8f, 1f);
            scaleXAnim.setDuration(300);
            scaleXAnim.setInterpolator(CartItemAnimator.interpolator);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(binding.bottomLayout.cartCountView, "scaleY", 0.8f, 1f);
            scaleYAnim.setDuration(300);
            scaleYAnim.setInterpolator(CartItemAnimator.interpolator);
            animatorSet.play(scaleXAnim).with(scaleYAnim);
            animatorSet.start();
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Search mode gets its content from the embedded product list fragment, so only store mode
        // fetches store info.
        if (!isSearch) {
            loadData();
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back views of both title bars close the activity with the transition animation.
            case R.id.rlayout_store_left_image:
            case R.id.container_left:
                ActivityTransitions.finishWithAnimation(getActivity());
                break;
            case R.id.rlayout_store_skip_to_shopcart:
                Intent intent = new Intent(getActivity(), ShopcartActivity.class);
                ActivityTransitions.startWithAnimation(getActivity(), intent);
                break;
            // Tab headers change pages without a smooth scroll. Page 1 is the promotion tab and
            // page 0 is the all tab.
            case R.id.rlayout_promotion_click_area:
                resetTabs();
                binding.mainCoordinatorLayout.promotionTabIcon.setImageResource(R.drawable.title_product_selected);
                binding.mainCoordinatorLayout.promotionTabTitleView.setTextColor(getResources().getColor(R.color.s_color1));
                binding.mainCoordinatorLayout.tabPager.setCurrentItem(1, false);
                break;
            case R.id.rlayout_all_click_area:
                resetTabs();
                binding.mainCoordinatorLayout.allTabIcon.setImageResource(R.drawable.title_shop_selected);
                binding.mainCoordinatorLayout.allTabTitleView.setTextColor(getResources().getColor(R.color.s_color1));
                binding.mainCoordinatorLayout.tabPager.setCurrentItem(0, false);
                break;
            // Opens search scoped by this fragment's sqlFlag and store code.
            case R.id.llayout_store_search_layout:
            case R.id.search_input:
                Navigator.openSearch(sqlFlag, scCode, getActivity());
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels only the queued requests tagged with this store method name, so no store-info
        // reply is delivered after the fragment stops.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Store.Store.getmsg");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view can have only one parent, so a reused contentView is detached from its old
        // container before it is returned again. The binding and arguments are not read a second
        // time.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // First creation: inflate the layout, wire the click listeners, and start with the all
            // tab highlighted.
            binding = (StoreMainFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.store_main_fragment, container, false);
            contentView = binding.getRoot();
            binding.searchLayout.backLayout.setOnClickListener(this);
            binding.mainCoordinatorLayout.allTabLayout.setOnClickListener(this);
            binding.mainCoordinatorLayout.promotionTabLayout.setOnClickListener(this);
            binding.mainCoordinatorLayout.allTabIcon.setImageResource(R.drawable.title_shop_selected);
            binding.mainCoordinatorLayout.allTabTitleView.setTextColor(getResources().getColor(R.color.s_color1));
            binding.bottomLayout.rightLayout.setOnClickListener(this);
            binding.searchLayout.getRoot().findViewById(R.id.llayout_store_search_layout).setOnClickListener(this);
            // With no arguments, isSearch stays false and scCode stays null.
            if (getArguments() != null) {
                goodsName = getArguments().getString("goodsName");
                classId = getArguments().getString("class_id");
                sqlFlag = getArguments().getString("sql_flag");
                isSearch = getArguments().getBoolean("isSearch");
                isStoreSearch = getArguments().getBoolean("isStoreSearch");
                scCode = getArguments().getString("sc_code");
                minMoney = getArguments().getDouble("minMoney");
                // In the search layout, the result title bar and content frame replace the store
                // header and the tab pager.
                if (isSearch) {
                    binding.searchLayout.getRoot().setVisibility(View.GONE);
                    binding.searchResultTitlebar.rootLayout.setVisibility(View.VISIBLE);
                    binding.mainCoordinatorLayout.getRoot().setVisibility(View.GONE);
                    binding.contentFrame.setVisibility(View.VISIBLE);
                    binding.bottomLayout.bottomRootLayout.setVisibility(StringUtils.isEmpty((CharSequence) scCode) ? View.GONE : View.VISIBLE);
                    binding.searchResultTitlebar.leftContainer.setOnClickListener(this);
                    binding.searchResultTitlebar.titleText.setOnClickListener(this);
                    // The product list goes into flayout_main_contanier under a fixed tag, and it
                    // receives the same search parameters.
                    FragmentNavigator.loadFragment((AppCompatActivity) getActivity(),
                            R.id.flayout_main_contanier,
                            StoreProductListFragment.newInstanceForSearch(scCode, goodsName, classId, sqlFlag),
                            "StoreProductListFragment");
                    // Fills the bottom bar right away instead of waiting for the first
                    // RefreshEvent. In search mode the storeModel guard does not stop this call.
                    changeProductTotalSumAndAmount(new RefreshEvent());
                } else {
                    binding.searchLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.searchResultTitlebar.rootLayout.setVisibility(View.GONE);
                }
            }
        }
        return contentView;
    }
}
