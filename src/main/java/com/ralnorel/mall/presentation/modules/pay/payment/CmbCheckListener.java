/*
 * Click handler for the CMB checkbox that records "CMB" in the shared PayLauncher.channel and
 * keeps the two checkboxes mutually exclusive.
 */
package com.ralnorel.mall.presentation.modules.pay.payment;

import android.view.View;
import android.widget.CheckBox;

public final class CmbCheckListener implements View.OnClickListener {
    final CheckBox cmbBox;
    final CheckBox cmbcBox;

    public CmbCheckListener(CheckBox cmbBox, CheckBox cmbcBox) {
        this.cmbBox = cmbBox;
        this.cmbcBox = cmbcBox;
    }

    @Override
    public final void onClick(View view) {
        // PayConfirmListener later reads this static value to decide between confirm and cancel.
        PayLauncher.channel = "CMB";
        cmbBox.setChecked(true);
        cmbcBox.setChecked(false);
    }
}
