/*
 * Runs the main screen. onCreate loads the saved cart, reads optional home data from the launch
 * intent, wires the three tab areas and opens the home tab. Each tab switch first greys all tabs
 * with resetTabs, then highlights one tab and replaces the container fragment under that tab's
 * tag, so the two calls must stay in that order. EventBus subscribers clear the cached home data
 * on address changes, refresh the cart badge, switch tabs by name and return to login. A back
 * press asks before finishing all activities.
 */
package com.ralnorel.mall.presentation.modules.main;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.ActivityMainBinding;
import com.ralnorel.mall.data.helper.CancelClickListener;
import com.ralnorel.mall.data.helper.ConfirmClickListener;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.nav.Navigator;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.home.HomeFragment;
import com.ralnorel.mall.presentation.modules.launch.event.SkipLoginEvent;
import com.ralnorel.mall.presentation.modules.main.badge.BadgeHelper;
import com.ralnorel.mall.presentation.modules.main.event.RefreshBadgeEvent;
import com.ralnorel.mall.presentation.modules.main.event.SkipFragmentEvent;
import com.ralnorel.mall.presentation.modules.map.AddressChangeEvent;
import com.ralnorel.mall.presentation.modules.personal.PersonalFragment;
import com.ralnorel.mall.presentation.modules.shopcart.CartFragment;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the bottom tab bar and swaps the home, shopcart and personal fragments into
 * main_flayout_container. It also listens for address, badge, tab-switch and login events.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public PersonalModel personalModel;
    private ActivityMainBinding binding;
    /**
     * Home data passed in by the launching screen under "homeInfosModel". It is null when that
     * extra is absent, and AddressBackRefreshData sets it back to null.
     */
    public HomeInfosModel homeInfos =null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =DataBindingUtil.setContentView(this,R.layout.activity_main);

        // The cart is loaded here, before onStart updates the badge from ShopcartManager's count.
        ShopcartManager.loadCart(getApplicationContext());
        // getSerializableExtra returns null when the extra is missing, which leaves homeInfos
        // null.
        if (getIntent()!=null)homeInfos = (HomeInfosModel)getIntent().getSerializableExtra("homeInfosModel");
        binding.rlHome.setOnClickListener(this);
        binding.rlCart.setOnClickListener(this);
        binding.rlMine.setOnClickListener(this);


        // These are the same highlight steps as selectHomeTab, except that a plain new
        // HomeFragment is used rather than newInstance().
        resetTabs();
        binding.ivHome.setImageResource(R.drawable.ic_bottom_a);
        binding.tvHome.setTextColor(getResources().getColor(R.color.white));
        showFragment(new HomeFragment(),"home");
    }

    /**
     * Replaces whatever fragment sits in main_flayout_container and tags it with the tab name, and
     * adds each switch to the back stack. commitAllowingStateLoss lets the commit run even after
     * state has been saved, for example when an event arrives while the activity is stopped, but
     * such a change can be lost on restore.
     */
    private void showFragment(Fragment fragment, String title) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_flayout_container, fragment,title);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The badge is refreshed on every start, so the count reflects cart changes made on other
        // screens.
        BadgeHelper.getInstance().updateBadge(binding.tvBadge);
    }

    @Subscribe
    public void AddressBackRefreshData(AddressChangeEvent event){
        // Action 1, which AddressManagerActivity posts when an address is picked, or any
        // default-address change drops the cached home data.
        if(event.action == 1 || event.isDefault) {
            homeInfos = null;
        }
    }

    @Subscribe
    public void reFreshBadgeView(RefreshBadgeEvent event) {
        BadgeHelper.getInstance().updateBadge(binding.tvBadge);
    }
    @Subscribe
    public void skipFragment(SkipFragmentEvent event) {
        // Tab names match the tags passed to showFragment. A null or empty name changes nothing.
        // An unknown name still resets all tabs, which leaves none highlighted while the shown
        // fragment stays the same.
        if (!StringUtils.isEmpty(event.tabName)) {
            resetTabs();
            switch (event.tabName) {
                case "home":
                    selectHomeTab();
                    break;
                case "shopcart":
                    selectShopcartTab();
                    break;
                case "personal":
                    selectPersonalTab();
                    break;
                default:
            }
        }
    }

    @Subscribe
    public void LoginCallbackThread(SkipLoginEvent event) {
        // Everything except login is cleared from the stack before the login screen opens.
        ActivityStack.getInstance().finishAllExceptLogin();
        Navigator.openLogin(this);
    }
    @Override
    public void onBackPressed() {
        LogoutConfirmListener l = new LogoutConfirmListener(MainActivity.this);
        // The dialog is built only when DialogUtils accepts these arguments; otherwise a back
        // press does nothing.
        if (!DialogUtils.isInvalidDialogArgs(this,"是否退出示例商城？","",l)) {
            Dialog dialog = new Dialog(this, R.style.ios_fashion_dialog);
            // The dialog is shown first, and its window content is replaced by setContentView
            // below.
            dialog.show();
            View confirmDialogView = View.inflate(this, R.layout.confirm_dialog_layout, null);
            TextView titleView = (TextView) confirmDialogView
                    .findViewById(R.id.tv_dialog_title);
            TextView contentView = (TextView) confirmDialogView
                    .findViewById(R.id.tv_dialog_message);
            contentView.setMovementMethod(new ScrollingMovementMethod());

            // The title and message are constants: the title check always passes, and the empty
            // message always hides the content view.
            if (!TextUtils.isEmpty("是否退出示例商城？")) {
                titleView.setText("是否退出示例商城？");
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty("")) {
                contentView.setText("");
            } else {
                contentView.setVisibility(View.GONE);
            }

            // The confirm layout is nested inside the shared base layout, which holds the two
            // buttons.
            View holderView = View.inflate(this, R.layout.dialog_base_layout, null);
            FrameLayout contentLayout = (FrameLayout) holderView.findViewById(R.id.base_dialog_frame);
            contentLayout.addView(confirmDialogView);
            dialog.getWindow().setContentView(holderView);
            dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
            Button confirm_btn =
                    (Button) holderView.findViewById(R.id.base_dialog_btn_confirm);
            Button cancel_btn =
                    (Button) holderView.findViewById(R.id.base_dialog_btn_cancel);
            // Both buttons get the same LogoutConfirmListener and the same dialog.
            confirm_btn.setOnClickListener(new ConfirmClickListener(l, dialog));
            cancel_btn.setOnClickListener(new CancelClickListener(l, dialog));
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps return before resetTabs, so the highlighted tab does not change.
        if(FastClickUtils.isRapidClick()){
            return;
        }
        // A view id that matches no case below leaves every tab grey.
        resetTabs();
        switch (v.getId()){
            case R.id.rlayout_home_click_area:
                selectHomeTab();
                break;
            // The shopcart click area opens the shopcart tab and the personal one the personal tab. Keep this
            // pairing in step with the select methods.
            case R.id.rlayout_shopcart_click_area:
                selectShopcartTab();
                break;
            case R.id.rlayout_personal_click_area:
                selectPersonalTab();
                break;
        }
    }
    /**
     * Each select method sets one tab's active icon and white label and shows its fragment.
     * Callers run resetTabs first so that only one tab is highlighted.
     */
    private void selectPersonalTab() {
        binding.ivMine.setImageResource(R.drawable.ic_shop_a);
        binding.tvMine.setTextColor(getResources().getColor(R.color.white));
        showFragment(PersonalFragment.newInstance(), "personal");
    }

    private void selectShopcartTab() {
        binding.ivCart.setImageResource(R.drawable.ic_category_a);
        binding.tvCart.setTextColor(getResources().getColor(R.color.white));
        showFragment(CartFragment.newInstance(), "shopcart");
    }

    private void selectHomeTab() {
        binding.ivHome.setImageResource(R.drawable.ic_bottom_a);
        binding.tvHome.setTextColor(getResources().getColor(R.color.white));
        showFragment(HomeFragment.newInstance(), "home");
    }

    /**
     * Sets all three tabs to the unselected icon and the tab_not_select colour.
     */
    private void resetTabs() {
        binding.ivHome.setImageResource(R.drawable.ic_bottom);
        binding.tvHome.setTextColor(getResources().getColor(R.color.tab_not_select));
        binding.ivCart.setImageResource(R.drawable.ic_category);
        binding.tvCart.setTextColor(getResources().getColor(R.color.tab_not_select));
        binding.ivMine.setImageResource(R.drawable.ic_shop);
        binding.tvMine.setTextColor(getResources().getColor(R.color.tab_not_select));
    }
}
