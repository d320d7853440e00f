package com.ralnorel.mall.presentation.modules.map;

import android.widget.RadioGroup;

import com.ralnorel.mall.R;

/**
 * "business" restores the full city list, and "personal" is handled by the activity. Other ids do
 * nothing.
 */
final class AddressTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final AddressRegisterActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.select_provice:
                activity.setCities(activity.cityList);
                break;
            case R.id.select_city:
                activity.selectPersonal();
                break;
            default:
                break;
        }
    }

    AddressTypeCheckListener(AddressRegisterActivity addressRegisterActivity) {
        super();
        activity = addressRegisterActivity;
    }
}
