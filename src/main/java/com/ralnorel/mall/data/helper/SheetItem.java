/*
 * Holds one action sheet row's label, its color resource id (0 for the default) and its click
 * callback until ActionSheetDialog.show() builds the row.
 */
package com.ralnorel.mall.data.helper;

public final class SheetItem {

    final ActionSheetDialog sheet;
    String text;
    int color;
    ItemCallback callback;

    public SheetItem(ActionSheetDialog sheet, String text, int color, ItemCallback callback) {
        this.sheet = sheet;
        this.text = text;
        this.color = color;
        this.callback = callback;
    }
}
