/*
 * Handles a tap on one action sheet row. It runs the row's callback first and then dismisses the
 * sheet, so a callback that throws leaves the sheet open.
 */
package com.ralnorel.mall.data.helper;

import android.view.View;

final class SheetItemClickListener implements View.OnClickListener {
    final int position;
    final ActionSheetDialog sheet;
    final ItemCallback callback;

    SheetItemClickListener(ActionSheetDialog sheet, ItemCallback callback, int position) {
        this.sheet = sheet;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        //execute callback.
        callback.onItemSelected();
        sheet.dialog.dismiss();
    }
}
