/*
 * Posted by StoreHelper.updateCartState with the product's new cart count.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class QuantityEvent {
    public int quantity;
}
