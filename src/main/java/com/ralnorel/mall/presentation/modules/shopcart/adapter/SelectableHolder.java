/*
 * Implemented by rows that change their look while CartSwipeCallback has them selected for a
 * gesture and when that gesture clears.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

public interface SelectableHolder {
    void onItemCleared();

    void onItemSelected();
}
