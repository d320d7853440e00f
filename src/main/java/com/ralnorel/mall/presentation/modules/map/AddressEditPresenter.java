package com.ralnorel.mall.presentation.modules.map;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.domain.AppAction;

/**
 * Saves or updates the address in address. Both address and appAction must be set before save() or
 * update().
 */
public final class AddressEditPresenter {
    public boolean isDefault;
    public PoiItem poiItem;
    public AddAddressActivity activity;
    public boolean isNew;
    public boolean isEdited;
    /**
     * When true, a successful update also sends a Notice carrying the address id.
     */
    boolean notifyCart;
    public AddressModel.Address address;
    public AppAction appAction;

    public AddressEditPresenter(AddAddressActivity activity) {
        this.isNew = false;
        this.isEdited = false;
        this.isDefault = true;
        this.activity = activity;
    }

    public final void save() {
        // This only clears the flag. When isDefault is true, the address keeps whatever flag it
        // already has.
        if (!isDefault) {
            address.setDefault(false);
        }
        // Both callbacks dismiss this loading indicator on success and on failure.
        LoadingDialogUtil.showLoading(activity);
        appAction.saveAddress(address, new AddAddressCallback(this));
    }

    public final void update() {
        LoadingDialogUtil.showLoading(activity);
        appAction.updateAddress(address, new UpdateAddressCallback(this));
    }
}
