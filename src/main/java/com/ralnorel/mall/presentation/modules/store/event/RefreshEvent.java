/*
 * Event with no fields; StoreHelper posts it after changing a cart count.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class RefreshEvent {
}
