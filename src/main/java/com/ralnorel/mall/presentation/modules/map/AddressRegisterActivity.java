/*
 * Address form used during registration (the "add" flag, on by default) or to complete an existing
 * address. onCreate hands the intent data to an AddressRegisterPresenter, attaches text watchers
 * and builds a bottom dialog for picking a province and then a city. dependencies.loadCities is
 * started, and the province list arrives at the getCityModeCallback subscriber, which fills the
 * dialog. updateSubmitState decides whether the register button is enabled, and it runs again when
 * a map POI arrives. Province and city clicks go to ProvinceClickListener and CityClickListener,
 * which switchToDistricts and selectPersonal swap in.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.AddressCitySelectBinding;
import com.ralnorel.mall.binding.AddressRegisterActivityBinding;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.TextFormatUtils;
import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.data.model.RegisterModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddressRegisterActivity extends BaseActivity{
     AddressRegisterActivityBinding binding;
     public Dialog dialog;
     AddressCitySelectBinding dialogBinding;
     List<CityModel.ParentBaseEntity> cityList;
     List<CityModel.ParentBaseEntity> districtList;
     CityAdapter cityAdapter;
     AddressRegisterPresenter presenter = null;
    /**
     * In add mode (showRows true) the shop name must be non-empty and at least 4 characters after
     * trim, and the contact must be non-empty and at least 2 characters after trim. In complete
     * mode both checks are skipped. The map button text, dialog text and address must be non-empty
     * in both modes. For example, a shop name of "  ab " trims to "ab", which is 2 characters, so
     * the button is disabled. The address is checked for emptiness only, not length.
     */
    final void updateSubmitState() {
        boolean enabled = !presenter.showRows || (!(TextUtils.isEmpty(binding.shopNameEdit.getText()) || StringUtils.isEmpty(binding.shopNameEdit.getText().toString())) && binding.shopNameEdit.getText().toString().trim().length() >= 4);
        enabled = enabled && !(presenter.showRows && (TextUtils.isEmpty(binding.contactEdit.getText()) || StringUtils.isEmpty(binding.contactEdit.getText().toString()) || binding.contactEdit.getText().toString().trim().length() < 2));
        CharSequence text = binding.mapButton.getText();
        boolean enabledMapButton = text != null && !StringUtils.isEmpty(text.toString());
        enabled = enabled && enabledMapButton;
        CharSequence text1 = binding.dialogTextView.getText();
        boolean enabledDialog = text1 != null && !StringUtils.isEmpty(text1.toString());
        enabled = enabled && enabledDialog;
       enabled = enabled && !(TextUtils.isEmpty(binding.addressEdit.getText()) || StringUtils.isEmpty(binding.addressEdit.getText().toString()));
        binding.registerButton.setEnabled(enabled);
}
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new AddressTextWatcher(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_register_activity);
        presenter = new AddressRegisterPresenter(this);
        // A missing "add" extra means add mode, unlike AddAddressActivity, where the same extra
        // defaults to false.
        presenter.showRows = getIntent().getBooleanExtra("add", true);
        presenter.token = getIntent().getStringExtra("token");
        presenter.dependencies = dependencies;
        presenter.binding=binding;
        if(presenter.showRows) {
            presenter.registerModel = (RegisterModel) getIntent().getParcelableExtra("registerModel");
            // The login screen's "need address" path sends a token but no model.
            if (presenter.registerModel == null) presenter.registerModel = new RegisterModel();
            new TitleBar(this).setBackActivity(this).setTitle("添加地址");
        } else {
            // Complete mode fills the presenter's own address. isRegisterUpdate is always true
            // here because showRows is false in this branch.
            presenter.address.address_id = getIntent().getStringExtra("address_id");
            presenter.address.uc_code = getIntent().getStringExtra("uc_code");
            presenter.address.isRegisterUpdate = !presenter.showRows;
            new TitleBar(this).setBackActivity(this).setTitle("完善地址");
        }
        binding.setPresenter(presenter);
        addTextWatcher(binding.addressEdit);
        addTextWatcher(binding.shopNameEdit);
        addTextWatcher(binding.contactEdit);
        TextFormatUtils.setMinLengthCheck(4, binding.shopNameEdit);
        TextFormatUtils.setMinLengthCheck(2,binding.contactEdit);
        TextFormatUtils.setChineseOnly(binding.contactEdit);
        // dialog is still null during onCreate, so this block runs and the city dialog is built
        // once per activity instance.
        if (dialog == null || !dialog.isShowing()) {
            dialogBinding = (AddressCitySelectBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.address_city_select, null, false);
            dialogBinding.cityList.setLayoutManager(new LinearLayoutManager(this));
            dialogBinding.radioGroup.setOnCheckedChangeListener(new AddressTypeCheckListener(this));
            dialog = new Dialog(this, R.style.DialogBottom);
            dialog.setContentView(dialogBinding.getRoot());
            Window window = dialog.getWindow();
            // The dialog is anchored bottom-left at offset 0,0, and its root width is set to
            // AppConfig.screenWidth, so it spans the bottom edge.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.x = 0;
            layoutParams.y = 0;
            dialogBinding.getRoot().getLayoutParams().width = AppConfig.screenWidth;
            window.setAttributes(layoutParams);
            // Cities are requested only after dialogBinding and its list exist, because setCities
            // writes into them.
            dependencies.loadCities(this);
        }
    }


    void setCities(List<CityModel.ParentBaseEntity> list) {
        // Each call creates a new CityAdapter, returns clicks to ProvinceClickListener and clears
        // the first tab's label.
        cityAdapter = new CityAdapter(AddressRegisterActivity.this, list);
        dialogBinding.cityList.setAdapter(cityAdapter);
        dialogBinding.firstRadio.setText("");
        cityAdapter.itemClickListener = new ProvinceClickListener(this);
    }

    static void switchToDistricts(AddressRegisterActivity activity) {
        // Moves the dialog to the second tab, enables it with a placeholder label, and shows
        // whatever districtList holds at that point.
        activity.dialogBinding.radioGroup.check(R.id.select_city);
        activity.dialogBinding.secondRadio.setText("请选择");
        activity.dialogBinding.secondRadio.setEnabled(true);
        activity.dialogBinding.secondRadio.setClickable(true);
        activity.cityAdapter.setData(activity.districtList);
        activity.cityAdapter.itemClickListener = new CityClickListener(activity);
    }

    /** The city tab: the chosen province's cities. */
    final void selectPersonal() {
        // This does nothing while districtList is null.
        if (districtList != null) {
            cityAdapter.setData(districtList);
            cityAdapter.itemClickListener = new CityClickListener(this);
        }
    }

    @Subscribe
    public void getCityModeCallback(List<CityModel.ParentBaseEntity> cityModelList){
        // The province list is kept in cityList, and the adapter is rebuilt from it.
        cityList=cityModelList;
        setCities(cityModelList);
    }

    @Subscribe
    public void onPoiEventThread(PoiItem poiItem){
        // The POI title fills mapButton, one of the fields that updateSubmitState requires, and
        // the button state is then checked again.
        presenter.poiItem=poiItem;
        binding.mapButton.setText(poiItem.getTitle());
        AddressRegisterActivity.this.updateSubmitState();
    }

}
