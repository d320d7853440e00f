/*
 * Shows one store's product list in one of four modes chosen by the factory methods: category,
 * brand, status, or keyword search. onCreate copies the arguments into fields, onViewCreated wires
 * the pull-to-refresh layout, recycler, adapter and buttons, and onActivityCreated fires the first
 * loadData. Each loadData call hands over a result callback that writes listData and the adapter
 * back into this fragment, so those fields are shared with the callback and listener classes.
 * Event-bus subscribers keep item quantities, expand state and the cart badge in step with other
 * lists.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.StoreProductListFragmentBinding;
import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.data.model.StoreModel.TagsEntity;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseFragment;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.modules.store.adapter.CartItemAnimator;
import com.ralnorel.mall.presentation.modules.store.adapter.ProductAdapter;
import com.ralnorel.mall.presentation.modules.store.event.CartItemEvent;
import com.ralnorel.mall.presentation.modules.store.event.CartListEvent;
import com.ralnorel.mall.presentation.modules.store.event.RefreshEvent;
import com.ralnorel.mall.presentation.modules.store.event.ResetEvent;
import com.ralnorel.mall.presentation.modules.store.event.StoreUpdateEvent;
import com.ralnorel.mall.presentation.modules.store.event.UpdateEvent;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;
import com.ralnorel.mall.presentation.widget.pulltorefresh.ralnorel.AnimHeaderLayout;
import com.ralnorel.mall.presentation.widget.recycleview.OnLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

public final class StoreProductListFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, OnLoadMoreListener {
	/**
	 * Chooses the load path: "all" goes to the category request and any other value to the status
	 * request. It is also compared with event sources to tell this list from sibling lists.
	 */
	private String status;
	String scCode;
	private String sqlFlag;
	private String classId;
	String goodsName;
	private String brandName;
	private boolean fromHomeClick;
	private TagsEntity tagsEntity;
	/**
	 * One-based page of the most recent request, reset to 1 by every call that is not a load more.
	 */
	private int pageNo = 1;
	ProductAdapter productAdapter;
	boolean isSearch;
	/**
	 * Null until onCreateView; the callbacks and listeners reach the views through it.
	 */
	StoreProductListFragmentBinding binding = null;
	/**
	 * Replaced by each successful response, so it describes the last page fetched, not all rows
	 * shown.
	 */
	StoreProductListModel listData;
	/**
	 * Last AppBarLayout offset received in onOffsetChanged, read by ProductListScrollListener.
	 */
	int scrollOffset;
	private StoreListFragment mainFragment;
	LinearLayoutManager layoutManager;
	/**
	 * Kept between ResetEvents so a running pop can be restarted instead of rebuilt.
	 */
	private AnimatorSet animatorSet;

	/**
	 * Category listing: status "all" with the tag entity, whose id and type loadData sends.
	 */
	public static StoreProductListFragment newInstanceForCategory(@Nullable TagsEntity tagsEntity, @Nullable String scCode) {
		StoreProductListFragment fragment = new StoreProductListFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("entity", tagsEntity);
		bundle.putString("type", "category");
		bundle.putString("status", "all");
		bundle.putString("sc_code", scCode);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Status listing; any status other than "all" makes loadData use the status request.
	 */
	public static StoreProductListFragment newInstanceForStatus(@Nullable String status, @Nullable String scCode) {
		StoreProductListFragment fragment = new StoreProductListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("status", status);
		bundle.putString("sc_code", scCode);
		bundle.putBoolean("isFromHomeClickStoreItem", true);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Search listing; isSearch makes loadData use the search request, whatever the "all" status
	 * also stored.
	 */
	public static StoreProductListFragment newInstanceForSearch(String scCode, String goodsName, String classId, String sqlFlag) {
		StoreProductListFragment fragment = new StoreProductListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("sc_code", scCode);
		bundle.putString("goodsName", goodsName);
		bundle.putString("class_id", classId);
		bundle.putString("sql_flag", sqlFlag);
		bundle.putString("status", "all");
		bundle.putBoolean("isSearch", true);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Brand listing: status "all" with no entity, so onCreate's empty TagsEntity supplies the id
	 * and type.
	 */
	public static StoreProductListFragment newInstanceForBrand(@Nullable String brandName, @Nullable String scCode) {
		StoreProductListFragment fragment = new StoreProductListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("brandName", brandName);
		bundle.putString("type", "brand");
		bundle.putString("status", "all");
		bundle.putString("sc_code", scCode);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * refresh and a plain reload reset to page 1; refresh wins over loadMore. loadMore advances only while pageNo <
	 * total_page, so on the last page the same page is asked for again (page 3 of 3 stays 3).
	 * loadMore reads listData, so it needs an earlier successful load.
	 */
	public final void loadData(boolean refresh, boolean loadMore) {
		if (loadMore && pageNo < listData.total_page) { //往下滚动
			pageNo++;
		}
		if (refresh || !loadMore) pageNo = 1; //刷新
		// Plain reloads also come from ReloadListener and UpdateEvent, not only the first entry,
		// and each one sets state 1001.
		if (!loadMore && !refresh) {//进入后的第一次获取
			productAdapter.setLoadState(1001);//loading
		}
		// Search arguments also carry status "all", so isSearch must be tested first or a search
		// would fall into the category request.
		if (isSearch) {
			dependencies.searchStoreProducts(scCode, pageNo, goodsName, classId, sqlFlag, new SearchResultCallback(this, refresh, loadMore));
		} else if ("all".equals(status)) {
			// tagsEntity cannot be null here because onCreate replaces a missing one with an empty
			// TagsEntity; brand listings rely on that.
			dependencies.getCategoryProducts(scCode, pageNo, brandName, tagsEntity.id, tagsEntity.type, goodsName, new CategoryListCallback(this, refresh, loadMore));
		} else {
			// Only the store code and page are sent, so brand, keyword and category fields play no
			// part in status listings.
			dependencies.getStatusProducts(scCode, pageNo, new StatusListCallback(this, refresh, loadMore));
		}
	}

	/**
	 * Shows the cart's total item count in cartCountText whenever a RefreshEvent is posted.
	 */
	@Subscribe
	public final void changeProductTotalSumAndAmount(RefreshEvent ev) {
		binding.cartCountText.setText(ShopcartManager.getTotalCount() + "");
	}

	@Override
	public final void onLoadMore() {
		loadData(false, true);
	}

	/**
	 * Plays a 300 ms scale pop from 0.8 to 1.0 on cartCountText. A run in progress is restarted
	 * instead of building a new set.
	 */
	@Subscribe
	public final void notificateAnimate(ResetEvent event) {
		if (animatorSet != null && animatorSet.isRunning()) {
			animatorSet.cancel();
			animatorSet.start();
		} else {
			animatorSet = new AnimatorSet();

			ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.cartCountText, "scaleX", 0.8F, 1F);
			objectAnimatorX.setDuration(300);
			objectAnimatorX.setInterpolator(CartItemAnimator.interpolator);
			ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.cartCountText, "scaleY", 0.8F, 1F);
			objectAnimatorY.setDuration(300);
			objectAnimatorY.setInterpolator(CartItemAnimator.interpolator);

			// play().with() runs both axes together, so the badge scales evenly.
			animatorSet.play(objectAnimatorX).with(objectAnimatorY);
			animatorSet.start();
		}
	}

	@Override
	public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onActivityCreated comes after onViewCreated, so productAdapter exists when loadData sets
		// its load state.
		loadData(false, false);
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			scCode = getArguments().getString("sc_code");
			status = getArguments().getString("status");
			tagsEntity = (TagsEntity) getArguments().getSerializable("entity");
			brandName = getArguments().getString("brandName");
			goodsName = getArguments().getString("goodsName");
			classId = getArguments().getString("class_id");
			sqlFlag = getArguments().getString("sql_flag");
			isSearch = getArguments().getBoolean("isSearch");
			fromHomeClick = getArguments().getBoolean("isFromHomeClickStoreItem");
		}
		// Brand, status and search arguments carry no entity; the empty one keeps loadData's
		// tagsEntity.id read from throwing.
		tagsEntity = tagsEntity == null ? new TagsEntity() : tagsEntity;
	}

	@Nullable
	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = (StoreProductListFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.store_product_list_fragment, container, false);
		return binding.getRoot();
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
		scrollOffset = offset;
		// Pull-to-refresh is enabled only while the offset is 0, so the refresh header cannot be
		// pulled while the app bar is partly collapsed.
		if(offset==0){
			binding.refreshLayout.setEnabled(true);
		}else{
			binding.refreshLayout.setEnabled(false);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Paired with onResume, so this fragment listens to the shared app bar only while resumed.
		// It needs mainFragment, which onViewCreated finds first.
		mainFragment.binding.mainCoordinatorLayout.appBarLayout.removeOnOffsetChangedListener(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		mainFragment.binding.mainCoordinatorLayout.appBarLayout.addOnOffsetChangedListener(this);
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Cancels pending Volley requests under these tags so their responses are not delivered
		// after the fragment stops.
		VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Item.Item.lists");
		VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Item.Item.spcList");
		VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.Item.Item.lists");
	}

	@Override
	public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		AnimHeaderLayout headerLayout = new AnimHeaderLayout(getContext());
		binding.refreshLayout.setHeaderView(headerLayout);
		binding.refreshLayout.addHeaderHandler(headerLayout);
		binding.refreshLayout.refreshListener = new ProductRefreshListener(this);
		binding.productRecyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getContext());
		binding.productRecyclerView.setLayoutManager(layoutManager);
		binding.productRecyclerView.setItemAnimator(new CartItemAnimator());
		binding.productRecyclerView.setOnLoadMoreListener(this);

		// An existing adapter is kept when the view is rebuilt; its third argument is true only
		// when sqlFlag is non-empty.
		if (productAdapter == null) {
			productAdapter = new ProductAdapter(getActivity(), status, !StringUtils.isEmpty(sqlFlag), new ReloadListener(this));
		}
		binding.productRecyclerView.setAdapter(productAdapter);
		binding.backToTopButton.setOnClickListener(new ScrollToTopClickListener(this));// 点击回到列表顶部
		binding.cartLayout.setOnClickListener(new ShopcartClickListener(this));
		binding.productRecyclerView.addOnScrollListener(new ProductListScrollListener(this));

		// The cart shortcut and count appear only for a search with an empty scCode; otherwise
		// both the cart and its count layout are hidden.
		if (isSearch && StringUtils.isEmpty(scCode)) {
			binding.cartLayout.setVisibility(View.VISIBLE);
			binding.cartCountText.setText(ShopcartManager.getTotalCount() + "");
		} else {
			binding.cartLayout.setVisibility(View.GONE);
			binding.cartCountLayout.setVisibility(View.GONE);
		}
		// Found by the tag StoreMainFragment; onResume and onPause use it to reach the app bar.
		mainFragment = (StoreListFragment) getActivity().getSupportFragmentManager().findFragmentByTag("StoreMainFragment");
	}

	@Subscribe
	public final void reLoadListData(UpdateEvent ev) {
		// An UpdateEvent reloads from page 1, just like a retry.
		loadData(false, false);
	}

	@Subscribe
	public final void refreshCurrentRecycleViewList(CartItemEvent ev) {
		// Handles cart changes in the list whose status equals the event source, with null
		// matching null. For example, status "all" and source "all" pass here, while
		// refreshOtherRecycleViewList skips that same event.
		if ((status == null ? ev.source == null : status.equals(ev.source)) && productAdapter != null && !ListUtils.isEmpty(productAdapter.dataList)) {
			ProductModel target = StoreHelper.findProductBySicCode(productAdapter.dataList, ev.sicCode);
			// A product that is not on the loaded pages is ignored, and nothing is redrawn.
			if (target != null) {
				target.localNumber = ev.quantity;
				target.isExpand = ev.expanded;
				productAdapter.notifyDataSetChanged();
			}
		}
	}

	@Subscribe
	public final void refreshListDatas(CartListEvent ev) {
		if (productAdapter != null && !ListUtils.isEmpty(ev.products)) {
			// Every loaded row is compared with every event product by sic_code, so n rows and m
			// products cost n×m checks. All matching rows are updated, and the list redraws once
			// afterwards.
			for (int i = 0; i < productAdapter.dataList.size(); i++) {
				for (int j = 0; j < ev.products.size(); j++) {
					if (productAdapter.dataList.get(i).sic_code.equals(ev.products.get(j).sic_code)) {
						productAdapter.dataList.get(i).localNumber = ev.products.get(j).localNumber;
						productAdapter.dataList.get(i).isExpand = ev.products.get(j).isExpand;
					}
				}
			}
			productAdapter.notifyDataSetChanged();
		}
	}

	@Subscribe
	public final void refreshOtherRecycleViewList(StoreUpdateEvent ev) {
		// The source test is the reverse of refreshCurrentRecycleViewList's, so only lists with a
		// different status copy the new quantity and expand state. This keeps sibling lists in
		// step.
		if (!(status == null ? ev.source == null : status.equals(ev.source)) && productAdapter != null && !ListUtils.isEmpty(productAdapter.dataList)) {
			ProductModel target = StoreHelper.findProductBySicCode(productAdapter.dataList, ev.sicCode);
			if (target != null) {
				target.localNumber = ev.quantity;
				target.isExpand = ev.expanded;
				productAdapter.notifyDataSetChanged();
			}
		}
	}

	void showLoadError(String error, boolean loadMore) {
		if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.refreshComplete();
		}
		// A failed first load or reload sets adapter state 1002 in place of the 1001 set by
		// loadData. A failed page fetch goes to loadMoreFailed on the recycler instead and leaves
		// the adapter state alone.
		if (!loadMore) {
			productAdapter.setLoadState(1002);
		} else {
			binding.productRecyclerView.loadMoreFailed();
		}
		Logger.tag("StoreProductListFragment").error(error);
	}
}
