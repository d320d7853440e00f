/*
 * On click, marks the form's bound address as DISABLE and sends it through the presenter's
 * updateAddress, so a delete is carried out as a status update. Rapid repeat taps are dropped.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.map.AddressEditPresenter;

public final class DeleteAddressClickListener implements View.OnClickListener {
    AddressEditPresenter presenter;

    @Override
    public final void onClick(View view) {
        AddressEditPresenter addressEditPresenter = this.presenter;
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        addressEditPresenter.view.binding.address.status = "DISABLE";
        addressEditPresenter.updateAddress();
    }
}
