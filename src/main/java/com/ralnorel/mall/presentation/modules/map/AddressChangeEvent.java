/*
 * EventBus payload describing an address change; position -1 and isDefault false are the values an
 * event carries unless a sender sets them.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.ralnorel.mall.data.model.AddressModel;

public final class AddressChangeEvent {
    public int action;

    public AddressModel.Address address;

    public boolean isDefault = false;

    public int position = -1;
}
