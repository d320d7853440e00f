package com.ralnorel.mall.data.model;

import java.util.ArrayList;

/** The store codes that do not deliver to an address (Bll.Mall.User.Address.getStores). */
public class AddressLocationsModel {
    public ArrayList<String> datas = new ArrayList<>();
}
