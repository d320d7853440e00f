package com.ralnorel.mall.presentation.modules.pay.payment;

import android.view.View;
import android.widget.CheckBox;

public final class CmbcCheckListener implements View.OnClickListener {
    final CheckBox cmbcBox;
    final CheckBox cmbBox;

    public CmbcCheckListener(CheckBox cmbcBox, CheckBox cmbBox) {
        this.cmbcBox = cmbcBox;
        this.cmbBox = cmbBox;
    }

    @Override
    public final void onClick(View view) {
        // Sets the shared channel that PayConfirmListener compares against "CMB".
        PayLauncher.channel = "CMBC";
        cmbcBox.setChecked(false);
        cmbBox.setChecked(true);
    }
}
