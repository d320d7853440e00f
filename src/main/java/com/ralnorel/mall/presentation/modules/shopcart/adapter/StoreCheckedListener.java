/*
 * Tells the host whether the whole cart is now checked.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

public interface StoreCheckedListener {
    void onCheckedChanged(boolean checked);
}
