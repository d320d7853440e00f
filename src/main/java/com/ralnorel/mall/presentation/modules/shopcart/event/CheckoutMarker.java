/*
 * Event class with no fields, whose type alone is the signal.
 */
package com.ralnorel.mall.presentation.modules.shopcart.event;

public final class CheckoutMarker {
}
