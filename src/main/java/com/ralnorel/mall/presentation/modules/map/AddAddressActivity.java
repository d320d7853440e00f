/*
 * Screen for adding or editing a delivery address. onCreate turns intent extras into flags on an
 * AddressEditPresenter and binds either the passed address or a new blank one. It then shows a
 * loading dialog while dependencies looks up a location through AddressPickCallback. A POI chosen
 * on the map arrives over EventBus and is stored on the presenter and shown in the location field.
 * Pending address add, region and update requests are cancelled on destroy.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.AddAddressActivityBinding;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.presentation.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

public class AddAddressActivity extends BaseActivity {
     public AddAddressActivityBinding binding;
     private AddressEditPresenter addressViewModel;
     private AddressModel.Address address;

    static void dismissLoading() {
        LoadingDialogUtil.dismissLoading();
    }

    static void finishPage(Activity activity) {
        ActivityTransitions.finishWithAnimation(activity);
    }

    /** The default city could not be had: the region stays empty for the user to fill. */
    final void resetState() {
        binding.cityText.setText("");
    }

    static void hideLoading() {
        LoadingDialogUtil.dismissLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_address_activity);
        addressViewModel = new AddressEditPresenter(this);
        // A missing "add" extra means edit mode, which reads the address from the "address"
        // parcelable below.
        addressViewModel.addMode = getIntent().getBooleanExtra("add", false);
        // The "del" flag is inverted: hasShop (delete allowed) is true only when the extra is false. A missing
        // extra defaults to no delete.
        addressViewModel.hasShop = !getIntent().getBooleanExtra("del", true);
        addressViewModel.notifyCart = getIntent().getBooleanExtra("post_select_event", false);
        // A missing "isShowDefault" extra defaults to true. AddressManagerActivity sends false
        // when a store code or store codes are set.
        addressViewModel.needsCartCheck = getIntent().getBooleanExtra("isShowDefault", true);
        if (!addressViewModel.addMode) {
            address = getIntent().getParcelableExtra("address");
        } else {
            address = new AddressModel.Address();
        }
        // The binding and the presenter share one Address instance.
        binding.setAddress(address);
        addressViewModel.address = address;
        addressViewModel.addressViewModel = dependencies;
        binding.setPresenter(addressViewModel);
        TextFormatUtils.setMinLengthCheck(2, binding.nameEdit);
        TextFormatUtils.setChineseOnly(binding.nameEdit);
        // The loading dialog is shown before pickAddress starts. AddressPickCallback receives this
        // activity so it can report back to it.
        LoadingDialogUtil.showLoading(this);
        dependencies.pickAddress(this, new AddressPickCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These tags match the address add, region and address update requests. Cancelling them
        // stops Volley from delivering their replies to a destroyed screen.
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Address.add");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Region.addMsg");
        VolleyQueue.getRequestQueue().cancelAll("Bll.Mall.User.Address.update");
    }

    @Subscribe
    public void onPoiEventThread(PoiItem poiItem){
        // The POI is stored on the presenter as well as shown, so the presenter can use it later.
        addressViewModel.poiItem=poiItem;
        binding.locationText.setText(poiItem.getTitle());
    }
}
