/*
 * Declares the mall app's server calls, covering login and user profile, addresses and cities,
 * stores and items, cart, coupons, beans and prize draws, orders and payment, and app setup
 * options. Each method takes an Android Context and a NetListener that receives the outcome. Calls
 * that need input also take a map of named request parameters. In MallApiImpl each method posts to
 * one dotted endpoint name and gives the listener either a model class for the result or none at
 * all.
 */
package com.ralnorel.mall.data;

import android.content.Context;

import com.ralnorel.mall.data.network.volley.NetListener;

import java.util.Map;

public interface MallApi {

    /**
     * Takes no parameter map. The implementation posts with null parameters, as it does for every
     * call here without a map.
     */
    void getPayWays(Context ctx, NetListener listener);

    void operateOrder(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getAddressStores(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void updateHeadImage(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void updateWeixinMsg(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void checkUpdate(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void updateOptions(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getBeanDetails(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void checkBeans(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void startDraw(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getUserCenter(Context ctx, NetListener listener);

    void getStoreInfo(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getStoreClasses(Context ctx, NetListener listener);

    void listItems(Context ctx, Map<String, Object> paramMap, NetListener listener);

    /**
     * Implemented with the same endpoint and model as listItems, so the two differ only in what
     * the caller puts in the map.
     */
    void listItemsPage(Context ctx, Map<String, Object> paramMap, NetListener listener);
        
    /**
     * Uses its own endpoint but parses into the same product list model as listItems.
     */
    void listItemSpecs(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getCouponsAmount(Context ctx, NetListener listener);

    void getCouponShown(Context ctx, NetListener listener);

    void getItemDetail(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getOptions(Context ctx, NetListener listener);

    void getVerifyCode(Context ctx, Map<String, Object> paramMap, NetListener listener);

    /**
     * In the implementation, wxLogin, login and logout give the listener no model class.
     */
    void wxLogin(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void signInBeans(Context ctx, NetListener listener);

    void login(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getPrizeList(Context ctx, NetListener listener);

    /**
     * In the implementation, initApp and checkUpdate both yield an InitModel, each from a
     * different endpoint.
     */
    void initApp(Context ctx, Map<String, Object> paramMap, NetListener listener);

    /**
     * Shares PersonalModel with getUserCenter, although each has its own endpoint.
     */
    void getUserInfo(Context ctx, NetListener listener);

    void getOpenCities(Context ctx, NetListener listener);

    void getDefaultCity(Context ctx, NetListener listener);

    void getRegion(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void addRegionMsg(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void listAddresses(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void listStores(Context ctx, Map<String, Object> paramMap, NetListener listener);

    /**
     * Gives the same CouponModel as listCoupons, from a separate endpoint.
     */
    void listUsableCoupons(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void changeCartNum(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void addAddress(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void updateAddress(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getBubble(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void listCoupons(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void listOrders(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getOrderDetail(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getFederationToken(Context ctx, NetListener listener);

    void checkCoupon(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getOrderConfirmInfo(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void addOrder(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void getPhone(Context ctx, NetListener listener);

    void createPayTask(Context ctx, Map<String, Object> paramMap, NetListener listener);

    void remitPay(Context ctx, Map<String, Object> paramMap, NetListener listener);

    /**
     * Like login, it has no model class for the result.
     */
    void logout(Context ctx, NetListener listener);
    
}
