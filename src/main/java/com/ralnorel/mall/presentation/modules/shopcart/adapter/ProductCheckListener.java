/*
 * Reports a store's all-products check state upward from a nested product list.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

public interface ProductCheckListener {
    void onCheckedChanged(boolean checked);
}
