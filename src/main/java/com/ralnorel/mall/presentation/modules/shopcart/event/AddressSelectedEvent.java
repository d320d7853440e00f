package com.ralnorel.mall.presentation.modules.shopcart.event;

/**
 * A default address was picked from the address list opened for a store (its id).
 */
public class AddressSelectedEvent {
    public String addressId;
}
