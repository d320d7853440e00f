/*
 * Holds the edit-address screen's state and starts its two server calls. addAddress sends a new
 * address through saveAddress and gets the reply in AddAddressCallback, while updateAddress sends
 * an existing one and gets the reply in UpdateAddressCallback. Each call shows the loading dialog,
 * and the callback dismisses it. The public fields are filled by other code, and notifyCart tells
 * UpdateAddressCallback whether to post a cart Notice.
 */
package com.ralnorel.mall.presentation.modules.map;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.domain.AppAction;

/**
 * Saves or updates the address in address. Both address and addressViewModel must be set before addAddress() or
 * updateAddress().
 */
public final class AddressEditPresenter {
    /**
     * Starts true. addAddress only ever clears the address's default flag from this value; it
     * never sets it to true.
     */
    public boolean isDefault;
    public PoiItem poiItem;
    public AddAddressActivity view;
    public boolean addMode;
    public boolean hasShop;
    public boolean needsCartCheck;
    public boolean isEdited;
    /**
     * Package-private; when true, a successful update also posts a Notice carrying the address id.
     */
    boolean notifyCart;
    public AddressModel.Address address;
    public AppAction addressViewModel;

    public AddressEditPresenter(AddAddressActivity activity) {
        // A new presenter starts in update mode (addMode false), unedited, with isDefault true.
        this.addMode = false;
        this.isEdited = false;
        this.isDefault = true;
        this.view = activity;
    }

    public final void addAddress() {
        // When isDefault is true, the address is sent with whatever default flag it already
        // carries.
        if (!isDefault) {
            address.setDefault(false);
        }
        LoadingDialogUtil.showLoading(view);
        addressViewModel.saveAddress(address, new AddAddressCallback(this));
    }

    public final void updateAddress() {
        LoadingDialogUtil.showLoading(view);
        addressViewModel.updateAddress(address, new UpdateAddressCallback(this));
    }
}
