/*
 * Store screen that shows either a plain store list or a search list, chosen from intent extras,
 * together with a right-hand drawer whose radio group switches between category and brand
 * adapters. Picking a drawer entry pushes a product list and clears inSearchMode. Back then
 * restores the plain list, while back with inSearchMode set finishes the screen. Extras are read
 * at creation and again for each new intent.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.StoreActivityBinding;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.fragment.FragmentNavigator;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.main.event.SkipFragmentEvent;
import com.ralnorel.mall.presentation.modules.shopcart.event.CheckoutMarker;
import com.ralnorel.mall.presentation.modules.store.adapter.StringListAdapter;
import com.ralnorel.mall.presentation.modules.store.adapter.TagAdapter;

import org.greenrobot.eventbus.EventBus;

public class StoreBaseActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set by showMainFragment and cleared by showProductList; it decides whether back finishes the
     * screen.
     */
    public boolean inSearchMode;
    StringListAdapter tagAdapter;
    TagAdapter goodsAdapter;
    StoreActivityBinding binding;
    String scCode;
    private boolean fromShopcart;
    private String goodsName;
    private String classId;
    private String sqlFlag;
    private double minMoney;

    /**
     * Opens the product list for a tag entity or a name string.
     */
    static void showProductList(StoreBaseActivity activity, Object item) {
        // Cleared so that the next back press returns to the main list instead of finishing.
        activity.inSearchMode = false;
        activity.closeSlidingMenu();
        // Requires the fragment that showMainFragment added under this tag, since the lookup
        // result is cast and used directly.
        StoreListFragment mainFragment = (StoreListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("StoreMainFragment");
        mainFragment.binding.mainCoordinatorLayout.getRoot().setVisibility(View.GONE);
        mainFragment.binding.contentFrame.setVisibility(View.VISIBLE);
        // Any item that is not a TagsEntity is cast to String and opens a brand list.
        if (item instanceof StoreModel.TagsEntity) {
            FragmentNavigator.pushFragment(activity,
                    StoreProductListFragment.newInstanceForCategory((StoreModel.TagsEntity) item, activity.scCode),
                    "StoreProductListFragment");
        } else {
            FragmentNavigator.pushFragment(activity,
                    StoreProductListFragment.newInstanceForBrand((String) item, activity.scCode),
                    "StoreProductListFragment");
        }
    }

    /**
     * When setAnimation is true, it locks the drawer closed and builds a search fragment from
     * goodsName, classId and sqlFlag. It uses the store variant with minMoney when scCode is
     * non-empty. Otherwise it shows the plain list for scCode.
     */
    private void showMainFragment(boolean setAnimation) {
        inSearchMode = true;
        if (setAnimation) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (StringUtils.isEmpty(scCode)) {
                FragmentNavigator.replaceFragment(this, R.id.contentFrame,
                        StoreListFragment.newSearchInstance(scCode, goodsName, classId, sqlFlag),
                        "StoreMainFragment");
            } else {
                FragmentNavigator.replaceFragment(this, R.id.contentFrame,
                        StoreListFragment.newStoreSearchInstance(scCode, goodsName,
                                classId, sqlFlag, minMoney),
                        "StoreMainFragment");
            }

        } else {
            FragmentNavigator.replaceFragment(this, R.id.contentFrame,
                    StoreListFragment.newInstance(scCode),
                    "StoreMainFragment");
        }
    }

    /**
     * With inSearchMode set, back finishes the screen, posts a CheckoutMarker, and switches to the
     * shopcart tab if the screen was opened from the cart. Otherwise it rebuilds the plain list,
     * even when the screen was opened as a search.
     */
    private void goBack() {
        if (inSearchMode) {
            ActivityTransitions.finishWithAnimation(this);
            EventBus.getDefault().post(new CheckoutMarker());
            if (fromShopcart) {
                SkipFragmentEvent skipFragmentEvent = new SkipFragmentEvent();
                skipFragmentEvent.tabName = "shopcart";
                EventBus.getDefault().post(skipFragmentEvent);
            }
        } else {
            showMainFragment(false);
        }
    }

    final void closeSlidingMenu() {
        binding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Must run after binding is set. A non-empty goods_name or class_id selects the search view,
     * and minMoney defaults to 0. The drawer list setup below runs on every call.
     */
    protected final void loadIntentData() {
        if (getIntent() != null) {
            scCode = getIntent().getStringExtra("sc_code");
            fromShopcart = getIntent().getBooleanExtra("isFromShopcart", false);
            goodsName = getIntent().getStringExtra("goods_name");
            classId = getIntent().getStringExtra("class_id");
            sqlFlag = getIntent().getStringExtra("sql_flag");
            minMoney = getIntent().getDoubleExtra("minMoney", 0);
            if (StringUtils.isEmpty(goodsName) && StringUtils.isEmpty(classId)) {
                showMainFragment(false);
            } else {
                showMainFragment(true);
            }
        }
        binding.slidingMenu.tabGroup.setOnCheckedChangeListener(this);
        binding.slidingMenu.recyclerView.setHasFixedSize(true);
        binding.slidingMenu.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.slidingMenu.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            goBack();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Other ids leave the drawer's adapter unchanged.
        switch (checkedId) {
            case R.id.rb_store_sliding_menu_category:
                binding.slidingMenu.recyclerView.setAdapter(goodsAdapter);
                break;
            case R.id.rb_store_sliding_menu_brand:
                binding.slidingMenu.recyclerView.setAdapter(tagAdapter);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity);
        loadIntentData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, loadIntentData would read the extras of the intent that first started
        // the screen.
        setIntent(intent);
        loadIntentData();
    }

    /**
     * 点击返回上个页面
     */
    public void retrunImageClick(View view) {
        goBack();
    }

    /**
     * 点击关闭滑动菜单
     */
    public void returnSlidingMenuClose(View view) {
        closeSlidingMenu();
    }

    /**
     * 点击打开滑动菜单
     */
    public void slidingMenuClick(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }
}
