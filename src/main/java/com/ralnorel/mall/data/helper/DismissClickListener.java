/*
 * Click handler for the sheet's cancel row; it closes the dialog without running any item
 * callback.
 */
package com.ralnorel.mall.data.helper;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final ActionSheetDialog sheet;

    DismissClickListener(ActionSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dialog.dismiss();
    }
}
