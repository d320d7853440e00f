package com.ralnorel.mall.data.helper;

/**
 * Selected sheet button callback.
 */
public interface ItemCallback {
    /**
     * Called when the item's button is tapped, before the sheet is dismissed.
     */
    void onItemSelected();
}
