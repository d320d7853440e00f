/*
 * Holds the shared state of the address-registration screen: the context, the chosen map point,
 * the token, the request object used to reach the server, and the two models filled before
 * sending. RegisterDialogListener copies binding fields into address or registerModel, and the
 * register callbacks read token from here once the reply arrives.
 */
package com.ralnorel.mall.presentation.modules.map;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.binding.AddressRegisterActivityBinding;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.RegisterModel;
import com.ralnorel.mall.domain.AppAction;

public final class AddressRegisterPresenter {

    public Context context;
    /**
     * Starts true, which makes RegisterDialogListener send a registration instead of an address
     * update.
     */
    public boolean showRows;
    public PoiItem poiItem;
    public String token;
    public AppAction dependencies;
    public RegisterModel registerModel;
    public AddressModel.Address address;
    public AddressRegisterActivityBinding binding;

    public AddressRegisterPresenter(Context context) {
        this.showRows = true;
        // Both models exist from the start, so the picker listeners can write province and city
        // into address before any request.
        this.registerModel = new RegisterModel();
        this.address = new AddressModel.Address();
        this.context = context;
    }
}
