/*
 * TypeToken subclass that captures Map<String, ShopcartStoreModel>, so loadCart can read the
 * stored cart back with typed values.
 */
package com.ralnorel.mall.presentation.modules.shopcart.manager;

import com.ralnorel.mall.data.model.ShopcartStoreModel;

import java.util.Map;

final class StoreMapType extends com.google.gson.reflect.TypeToken<Map<String, ShopcartStoreModel>> {
}
