/*
 * StoreHelper posts this with a product's sic code, count, expanded flag and source tag.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class StoreUpdateEvent {
    public String source;
    public boolean expanded;
    public String sicCode;
    public int quantity;
}
