/*
 * Event carrying a single count value, which defaults to zero.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class CartTotalEvent {
    public int count;
}
