/*
 * Handles a tap on a province in the region picker. It records the name in AppConfig, in the
 * picker's first label and in the presenter's address, keeps the province's child list as the
 * activity's districtList, and then has the activity switch the picker. The city is filled in
 * later by CityClickListener.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

final class ProvinceClickListener implements OnItemClickListener {
    final AddressRegisterActivity activity;

    ProvinceClickListener(AddressRegisterActivity addressregisteractivity) {
        activity = addressregisteractivity;
    }

    @Override
    public final void onItemClick(Object obj) {
        obj = (CityModel.ParentBaseEntity)obj;
        AppConfig.provinceName = ((CityModel.ParentBaseEntity) (obj)).name;
        // Assigned before switchToDistricts is called, so that call already sees this province's
        // children.
        activity.districtList = ((CityModel.ParentBaseEntity) (obj)).child;
        activity.dialogBinding.firstRadio.setText(((CityModel.ParentBaseEntity) (obj)).name);
        activity.presenter.address.province = ((CityModel.ParentBaseEntity) (obj)).name;
        AddressRegisterActivity.switchToDistricts(activity);
    }
}
