/*
 * Posted by StoreHelper.updateCartState with a product's sic code, count, expanded flag and
 * source.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class CartItemEvent {
    public String sicCode;
    public int quantity;
    public boolean expanded;
    public String source;
}
