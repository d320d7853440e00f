/*
 * Click handler for the CMBC checkbox, mirroring CmbCheckListener: it stores "CMBC" in
 * PayLauncher.channel and checks only the CMBC box.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.view.View;
import android.widget.CheckBox;

public final class CmbcCheckListener implements View.OnClickListener {
    final CheckBox cmbBox;
    final CheckBox cmbcBox;

    public CmbcCheckListener(CheckBox cmbBox, CheckBox cmbcBox) {
        this.cmbBox = cmbBox;
        this.cmbcBox = cmbcBox;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than "CMB" makes PayConfirmListener call onCancel.
        PayLauncher.channel = "CMBC";
        cmbBox.setChecked(false);
        cmbcBox.setChecked(true);
    }
}
