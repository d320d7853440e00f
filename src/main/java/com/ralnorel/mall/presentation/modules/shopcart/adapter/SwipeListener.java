/*
 * Receives the adapter position of a row swiped away in a product list.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

public interface SwipeListener {
    void onSwiped(int position);
}
