/*
 * Event holding a list of products, starting as an empty, mutable ArrayList.
 */
package com.ralnorel.mall.presentation.modules.store.event;

import com.ralnorel.mall.data.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

public final class CartListEvent {
    public List<ProductModel> products = new ArrayList<>();
}
