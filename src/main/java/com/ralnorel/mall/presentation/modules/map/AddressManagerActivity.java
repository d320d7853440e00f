/*
 * Lists the user's addresses, either for picking one or, with the "manager_address" extra, for
 * managing them. loadAddresses fetches the list through dependencies using the store code and
 * store codes from the intent. It runs again on retry and on AddressChangeEvent actions 2 or 3.
 * Picking a default address posts events and closes the page; a non-default address first goes
 * through a district check via CartCheckCallback. showSetDefaultDialog builds a two-button dialog
 * whose choices go to SetDefaultDialogListener.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.AddressManagerActivityBinding;
import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.CancelClickListener;
import com.ralnorel.mall.data.helper.ConfirmClickListener;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.base.OnRetryListener;
import com.ralnorel.mall.presentation.modules.shopcart.event.Notice;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.presentation.widget.TitleBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressManagerActivity extends BaseActivity implements com.ralnorel.mall.presentation.base.EmptyViewListener {
    private AddressManagerActivityBinding binding;
    /**
     * Store code from the launching intent. It is saved and restored across recreation, while
     * sicCodes is read from the intent only.
     */
    String scCode = null;
    private String[] sicCodes = null;
     AddressAdapter adapter;
    private ArrayList<AddressModel.Address> addressList;
    boolean isFromOrderConfirm;
    private boolean isManagerMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_manager_activity);
        isManagerMode = getIntent().getBooleanExtra("manager_address", false);
        isFromOrderConfirm = getIntent().getBooleanExtra("isFromOrderConfirmActivity", false);
        if(! isManagerMode) {
            // Without manager mode the page is a picker and gets the select-address title.
            new TitleBar(this).setBackActivity(this).setTitle(getResources().getString(R.string.select_address));

        } else {
            new TitleBar(this).setBackActivity(this).setTitle("地址管理");

        }
        scCode = getIntent().getStringExtra("sc_code");
        sicCodes = getIntent().getStringArrayExtra("sic_codes");
        addressList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         adapter = new AddressAdapter(this, addressList, this);
        if (getIntent() != null) {
            // This preselects the row with the passed id, and stays null when there is no
            // "address_id" extra.
            adapter.selectedAddressId = getIntent().getStringExtra("address_id");
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.retryListener= new AddAddressClickListener(this);
        // Item clicks are wired only for picking, so in manager mode tapping a row selects
        // nothing.
        if (! isManagerMode) adapter.itemClickListener = new AddressItemClickListener(this);
        loadAddresses();
    }

    void loadAddresses() {
        adapter.setLoadState(1001);
        // The same store code and store codes are sent on every load, including retries.
        dependencies.fetchAddresses(scCode, sicCodes, new AddressListCallback(this));
    }

    @Override
    public final void onRetry() {
        loadAddresses();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the list request by tag so that its reply is not delivered after destroy.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Address.lists");
    }

    protected final void addNewAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("add", true);
        // When a store code or at least one store code is present, AddAddressActivity gets
        // isShowDefault false; otherwise that extra defaults to true there.
        if(! StringUtils.isEmpty(scCode) || (sicCodes !=null && sicCodes.length>0)){
            intent.putExtra("isShowDefault",false);
        }
        getResources().getString(R.string.start_navigator_badge);
        ActivityTransitions.startWithAnimation(this,intent);
    }

    @Subscribe
    public void onAddressEventThread(AddressChangeEvent event){
        // Actions 2 and 3 reload the list. Action 1, which onAddressSelected posts just before
        // closing, is ignored here.
        if(event.action == 2 || event.action==3) {
            loadAddresses();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The framework calls this only with a non-null bundle. It restores only scCode,
        // overwriting the value that onCreate read from the intent.
        super.onRestoreInstanceState(savedInstanceState);
        scCode = savedInstanceState.getString("sc_code");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("sc_code", scCode);
        super.onSaveInstanceState(outState);
    }

    static void closePage(Activity activity) {
        ActivityTransitions.finishWithAnimation(activity);
    }

    /**
     * A default address is used at once. A Notice with the address id goes out only when scCode is set,
     * while AddressChangeEvent action 1 is always posted before closing. A non-default address
     * first goes through a district check against the current store code.
     */
    static void onAddressSelected(AddressManagerActivity activity, AddressModel.Address address) {
        // Only the default path dismisses the loading dialog here; the non-default path leaves it
        // open for CartCheckCallback.
        LoadingDialogUtil.showLoading(activity);
        if (address.isDefault()) {
            if (!StringUtils.isEmpty(activity.scCode)) {
                Notice selectedEvent = new Notice();
                selectedEvent.message = address.address_id;
                EventBus.getDefault().post(selectedEvent);
            }
            AddressChangeEvent changeEvent = new AddressChangeEvent();
            changeEvent.action = 1;
            // This is always true in this branch, so MainActivity drops its cached home data
            // through either of its conditions.
            changeEvent.isDefault = address.isDefault();
            EventBus.getDefault().post(changeEvent);
            LoadingDialogUtil.dismissLoading();
            ActivityTransitions.finishWithAnimation(activity);
        } else {
            // the address is not the default one yet, so check its district before using it
            activity.dependencies.checkAddressDistrict(activity, ShopcartManager.getStoreCodes(), address.district,
                    new CartCheckCallback(activity, address));
        }
    }

    static void showSetDefaultDialog(AddressManagerActivity activity, String title, String message,
            AddressModel.Address address, ArrayList list) {
        // The listener gets the activity, the address and the list. Nothing is shown if
        // DialogUtils rejects the arguments.
        SetDefaultDialogListener callback = new SetDefaultDialogListener(activity, address, list);
        if (!DialogUtils.isInvalidDialogArgs(activity, title, message, callback)) {
            Dialog dialog = new Dialog(activity, R.style.ios_fashion_dialog);
            dialog.show();
            View confirmDialogView = View.inflate(activity, R.layout.confirm_dialog_layout, null);
            TextView titleView = (TextView) confirmDialogView
                    .findViewById(R.id.tv_dialog_title);
            TextView contentView = (TextView) confirmDialogView
                    .findViewById(R.id.tv_dialog_message);
            contentView.setMovementMethod(new ScrollingMovementMethod());
            // A null or empty title or message hides its view instead of leaving a blank line.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                contentView.setText(message);
            } else {
                contentView.setVisibility(View.GONE);
            }

            View holderView = View.inflate(activity, R.layout.dialog_base_layout, null);
            FrameLayout contentLayout = (FrameLayout) holderView.findViewById(R.id.base_dialog_frame);
            contentLayout.addView(confirmDialogView);
            dialog.getWindow().setContentView(holderView);
            dialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
            Button confirm_btn =
                    (Button) holderView.findViewById(R.id.base_dialog_btn_confirm);
            Button cancel_btn =
                    (Button) holderView.findViewById(R.id.base_dialog_btn_cancel);
            View divider = holderView.findViewById(R.id.base_dialog_divider);
            // Both button labels are constants, so both buttons and the divider always stay
            // visible.
            if (!TextUtils.isEmpty("设为默认")) {
                confirm_btn.setText("设为默认");
            } else {
                confirm_btn.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty("取消")) {
                cancel_btn.setText("取消");
            } else {
                cancel_btn.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            confirm_btn.setOnClickListener(new ConfirmClickListener(callback, dialog));
            cancel_btn.setOnClickListener(new CancelClickListener(callback, dialog));
        }
    }

    static void leavePage(Activity activity) {
        ActivityTransitions.finishWithAnimation(activity);
    }
}
