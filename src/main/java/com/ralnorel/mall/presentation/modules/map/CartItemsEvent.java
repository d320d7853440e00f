/*
 * Event object that carries a list of string items; the constructor stores the list reference it
 * is given.
 */
package com.ralnorel.mall.presentation.modules.map;

import java.util.ArrayList;

public final class CartItemsEvent {

    public ArrayList<String> items;

    public CartItemsEvent(ArrayList<String> items) {
        this.items = items;
    }
}
