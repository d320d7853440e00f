/*
 * Reacts to the province and city tabs of the register page's radio group. The province tab
 * reloads the activity's cityList into the view, the city tab calls selectPersonal, and any other
 * id is ignored.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.widget.RadioGroup;

import com.ralnorel.mall.R;

final class AddressTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final AddressRegisterActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup.check() also reports the tab it unchecks: only the tab now checked counts.
        if (checkedId == -1 || !((android.widget.CompoundButton) group.findViewById(checkedId)).isChecked()) return;
        // A checkedId of -1 means the group was cleared; the guard above has already returned for
        // it.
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
