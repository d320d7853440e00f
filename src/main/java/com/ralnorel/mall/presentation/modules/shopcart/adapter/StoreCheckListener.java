/*
 * Carries a check change from a nested product adapter into StoreCheckHandler.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

public interface StoreCheckListener {
    void onCheckedChanged(boolean checked);
}
