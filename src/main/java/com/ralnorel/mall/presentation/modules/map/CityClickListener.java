/*
 * Handles a tap on a city in the region picker. It writes the city name into the picker's second
 * label, the presenter's address and the global AppConfig, then shows "province - city" in the
 * form. A map point chosen earlier is kept only if its city code matches the new city. Finally it
 * closes the picker dialog and refreshes the submit state.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.widget.TextView;

import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.widget.recycleview.OnItemClickListener;

final class CityClickListener implements OnItemClickListener {
	final AddressRegisterActivity activity;

	CityClickListener(AddressRegisterActivity addressregisteractivity) {
		activity = addressregisteractivity;
	}

	@Override
	public final void onItemClick(Object obj) {
		// An item that is not a CityModel.ParentBaseEntity throws ClassCastException here.
		obj = (CityModel.ParentBaseEntity) obj;
		activity.dialogBinding.secondRadio.setText(((CityModel.ParentBaseEntity) (obj)).name);
		activity.presenter.address.city = ((CityModel.ParentBaseEntity) (obj)).name;
		AppConfig.cityCode = ((CityModel.ParentBaseEntity) (obj)).code;
		AppConfig.cityName = ((CityModel.ParentBaseEntity) (obj)).name;
		TextView textview = activity.binding.dialogTextView;
		// Example: with the province set earlier by ProvinceClickListener to A and the city B, the
		// text reads "A - B"; if no province was picked, StringBuilder appends "null" in its
		// place.
		String s = (new StringBuilder()).append(activity.presenter.address.province).append(" - ").append(((CityModel.ParentBaseEntity) (obj)).name).toString();
		textview.setText(s);
		// Drop the chosen location when it lies outside the newly selected city
		if (activity.presenter.poiItem != null && !AppConfig.cityCode.equals(activity.presenter.poiItem.getCityCode())) {
			activity.presenter.poiItem = null;
			activity.binding.mapButton.setText("");
		}
		// updateSubmitState runs after the map point may have been cleared, so the submit check
		// sees the current selection.
		activity.dialog.dismiss();
		activity.updateSubmitState();
	}
}
