/*
 * Implements MallApi by mapping each call onto one server endpoint. Every method follows the same
 * three steps. It picks the endpoint id, then wraps the caller's NetListener in a
 * CommonNetListener given that id and the model class to parse into, or null. Finally it
 * constructs a PostRequest with the context, the id, the parameter map (null for calls without
 * one) and the wrapped listener. No state is shared between calls, and none of them returns a
 * value; results reach the caller only through the listener.
 */
package com.ralnorel.mall.data;

import android.content.Context;

import com.ralnorel.mall.data.model.AddOrderModel;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.CityModel;
import com.ralnorel.mall.data.model.ConfirmReceiveModel;
import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.data.model.FederationToken;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.data.model.InitModel;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.data.model.LiangdouSignInModel;
import com.ralnorel.mall.data.model.OptionModel;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.model.OrderDetailInfoModel;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.data.model.PayModel;
import com.ralnorel.mall.data.model.PayResultModel;
import com.ralnorel.mall.data.model.PayWaysModel;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.data.model.PrizeModel;
import com.ralnorel.mall.data.model.RemitModel;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.data.model.StoreProductDetailModel;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.data.network.volley.CommonNetListener;
import com.ralnorel.mall.data.network.volley.NetListener;
import com.ralnorel.mall.data.network.volley.request.PostRequest;

import java.util.Map;

/**
 * Holds no fields, so one instance can be used for any number of calls.
 */
public final class MallApiImpl implements MallApi {

    /**
     * No reference to the PostRequest is kept and nothing else is called on it. The same id string
     * goes both to the request and to the wrapping listener.
     */
    @Override public final void getPayWays(Context ctx, NetListener listener) {
        // Each id is a plain dotted string starting with Bll.Mall, so the compiler does not check
        // it against anything.
        String id = "Bll.Mall.Pay.Pay.getWays";
        CommonNetListener<PayWaysModel> l = new CommonNetListener<>(id, PayWaysModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * The result is parsed as InitModel. checkUpdate uses the same model from a different
     * endpoint, so a change to InitModel affects both calls.
     */
    @Override public final void initApp(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.Options.Init.init";
        CommonNetListener<InitModel> l = new CommonNetListener<>(id, InitModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Passing null as the model class gives the listener no type to parse into. This call and the
     * other null-class calls use the wildcard type CommonNetListener<?>.
     */
    @Override public final void operateOrder(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.Order.Order.operate";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The result is untyped like operateOrder's, and paramMap is passed to the request unchanged.
     */
    @Override public final void getAddressStores(Context ctx, Map<String, Object> paramMap,
                                                 NetListener listener) {
        String id = "Bll.Mall.User.Address.getStores";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Everything the server receives besides the context comes from paramMap, and the result has
     * no model class.
     */
    @Override public final void updateHeadImage(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.User.updateHeadimgurl";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The result is untyped, and this method passes paramMap to the request as it is.
     */
    @Override public final void updateWeixinMsg(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.User.changeWeixinMsg";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Shares InitModel with initApp, so a change to that model affects both calls.
     */
    @Override public final void checkUpdate(Context ctx, Map<String, Object> paramMap,
                                            NetListener listener) {
        String id = "Bll.Mall.Options.Init.checkUpdate";
        CommonNetListener<InitModel> l = new CommonNetListener<>(id, InitModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The result is untyped, unlike getOptions, which parses into OptionModel.
     */
    @Override public final void updateOptions(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.Options.Init.updateOptions";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Parses into LiangdouModel. signInBeans uses a separate sign-in model, even though both sit
     * under the Bean endpoint group.
     */
    @Override public final void getBeanDetails(Context ctx, Map<String, Object> paramMap,
                                               NetListener listener) {
        String id = "Bll.Mall.User.Bean.getDetails";
        CommonNetListener<LiangdouModel> l = new CommonNetListener<>(id, LiangdouModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Sits under the OrderInfo group rather than Bean, and its reply is parsed as
     * ConfirmReceiveModel.
     */
    @Override public final void checkBeans(Context ctx, Map<String, Object> paramMap,
                                           NetListener listener) {
        String id = "Bll.Mall.Order.OrderInfo.checkBeans";
        CommonNetListener<ConfirmReceiveModel> l = new CommonNetListener<>(id, ConfirmReceiveModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Uses the same PrizeModel as getPrizeList, so a draw result and the prize list share one
     * parsed shape.
     */
    @Override public final void startDraw(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Bean.startDraw";
        CommonNetListener<PrizeModel> l = new CommonNetListener<>(id, PrizeModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Sends no parameters, and the result shares PersonalModel with getUserInfo.
     */
    @Override public final void getUserCenter(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.User.center";
        CommonNetListener<PersonalModel> l = new CommonNetListener<>(id, PersonalModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * Store details parse into StoreModel, which no other call in this class uses.
     */
    @Override public final void getStoreInfo(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.Store.Store.getmsg";
        CommonNetListener<StoreModel> l = new CommonNetListener<>(id, StoreModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Sends null parameters and reuses HomeInfosModel, the same model as listStores.
     */
    @Override public final void getStoreClasses(Context ctx, NetListener listener) {
        String id = "Bll.Mall.Store.Lists.getClasses";
        CommonNetListener<HomeInfosModel> l = new CommonNetListener<>(id, HomeInfosModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * Same endpoint and model as listItemsPage; the two method bodies are identical.
     */
    @Override public final void listItems(Context ctx, Map<String, Object> paramMap,
                                          NetListener listener) {
        String id = "Bll.Mall.Item.Item.lists";
        CommonNetListener<StoreProductListModel> l = new CommonNetListener<>(id, StoreProductListModel.class,
                                                                             listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Uses a different endpoint from listItems but the same StoreProductListModel, so specs arrive
     * in the product list shape.
     */
    @Override public final void listItemSpecs(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.Item.Item.spcList";
        CommonNetListener<StoreProductListModel> l = new CommonNetListener<>(id, StoreProductListModel.class,
                                                                             listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Whatever sets this call apart from listItems lies only in the caller's paramMap.
     */
    @Override public final void listItemsPage(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.Item.Item.lists";
        CommonNetListener<StoreProductListModel> l = new CommonNetListener<>(id, StoreProductListModel.class,
                                                                             listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Takes no parameters and no model class, so the listener gets the reply without a type to
     * parse it into.
     */
    @Override public final void getCouponsAmount(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Coupon.getCouponsAmount";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * Has the same untyped, parameterless shape as getCouponsAmount, under its own endpoint.
     */
    @Override public final void getCouponShown(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Coupon.haveShow";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * A single item's detail parses into StoreProductDetailModel, unlike the list calls, which
     * share StoreProductListModel.
     */
    @Override public final void getItemDetail(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.Item.Item.get";
        CommonNetListener<StoreProductDetailModel> l = new CommonNetListener<>(id, StoreProductDetailModel.class,
                                                                               listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * A parameterless call whose result parses into CityModel. getDefaultCity sits in the same
     * Address group but has no model.
     */
    @Override public final void getOpenCities(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Address.getOpenCity";
        CommonNetListener<CityModel> l = new CommonNetListener<>(id, CityModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * The reply parses into CheckShopcartContentModel. This is the only cart call in the class.
     */
    @Override public final void changeCartNum(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.User.Cart.changeNum";
        CommonNetListener<CheckShopcartContentModel> l = new CommonNetListener<>(id, CheckShopcartContentModel.class,
                                                                                 listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Gives an untyped reply and sends null parameters.
     */
    @Override public final void getDefaultCity(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Address.getDefaultCity";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * The reply parses into OrderConfirmInfoModel, a different model from the one getOrderDetail
     * returns.
     */
    @Override public final void getOrderConfirmInfo(Context ctx, Map<String, Object> paramMap,
                                                    NetListener listener) {
        String id = "Bll.Mall.Order.Order.showOrderInfo";
        CommonNetListener<OrderConfirmInfoModel> l = new CommonNetListener<>(id, OrderConfirmInfoModel.class,
                                                                             listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Takes no map and gives an untyped reply, from the Options.Init group like initApp.
     */
    @Override public final void getPhone(Context ctx, NetListener listener) {
        String id = "Bll.Mall.Options.Init.getPhone";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * The reply parses into AddOrderModel, and the order's contents come only from paramMap.
     */
    @Override public final void addOrder(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.Order.Order.add";
        CommonNetListener<AddOrderModel> l = new CommonNetListener<>(id, AddOrderModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The endpoint id ends in getSts and the reply parses into FederationToken. No parameters are
     * sent.
     */
    @Override public final void getFederationToken(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.User.getSts";
        CommonNetListener<FederationToken> l = new CommonNetListener<>(id, FederationToken.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * The reply parses into RemitModel. This call sits in the Pay.Pay group beside getPayWays and
     * createPayTask.
     */
    @Override public final void remitPay(Context ctx, Map<String, Object> paramMap,NetListener listener) {
        String id = "Bll.Mall.Pay.Pay.remit";
        CommonNetListener<RemitModel> l = new CommonNetListener<>(id, RemitModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Uses the same PersonalModel as getUserCenter, from a different endpoint in the User.User
     * group.
     */
    @Override public final void getUserInfo(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.User.get";
        CommonNetListener<PersonalModel> l = new CommonNetListener<>(id, PersonalModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * Sits under OrderInfo like checkBeans, but its reply parses into PayResultModel.
     */
    @Override public final void checkCoupon(Context ctx, Map<String, Object> paramMap,
                                            NetListener listener) {
        String id = "Bll.Mall.Order.OrderInfo.checkCoupon";
        CommonNetListener<PayResultModel> l = new CommonNetListener<>(id, PayResultModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Reads options into OptionModel and sends no parameters.
     */
    @Override public final void getOptions(Context ctx, NetListener listener) {
        String id = "Bll.Mall.Options.Init.getOptions";
        CommonNetListener<OptionModel> l = new CommonNetListener<>(id, OptionModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * The reply parses into PayModel, and everything the request carries comes from paramMap.
     */
    @Override public final void createPayTask(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.Pay.Pay.createPayTask";
        CommonNetListener<PayModel> l = new CommonNetListener<>(id, PayModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Sends no parameters. The sign-in reply has its own LiangdouSignInModel, separate from
     * getBeanDetails.
     */
    @Override public final void signInBeans(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Bean.signIn";
        CommonNetListener<LiangdouSignInModel> l = new CommonNetListener<>(id, LiangdouSignInModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * Gives an untyped reply, and everything sent for the login comes from paramMap.
     */
    @Override public final void login(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Login.login";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Parameterless, and shares PrizeModel with startDraw.
     */
    @Override public final void getPrizeList(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Bean.getPrizeList";
        CommonNetListener<PrizeModel> l = new CommonNetListener<>(id, PrizeModel.class, listener);
        new PostRequest(ctx, id, null, l);
    }

    /**
     * Untyped like login, but posts to its own wxLogin endpoint.
     */
    @Override public final void wxLogin(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Login.wxLogin";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Gives an untyped reply, so region data reaches the listener without a model class.
     */
    @Override public final void getRegion(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Region.region";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Untyped like getRegion, in the same User.Region group.
     */
    @Override public final void addRegionMsg(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Region.addMsg";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Gives an untyped reply from the Login group, alongside login, wxLogin and logout.
     */
    @Override public final void getVerifyCode(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Login.getVerify";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Uses HomeInfosModel like getStoreClasses, but passes the caller's paramMap instead of null.
     */
    @Override public final void listStores(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.Store.Lists.lists";
        CommonNetListener<HomeInfosModel> l = new CommonNetListener<>(id, HomeInfosModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Shares CouponModel with listUsableCoupons; only the endpoint differs.
     */
    @Override public final void listCoupons(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Coupon.lists";
        CommonNetListener<CouponModel> l = new CommonNetListener<>(id, CouponModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    @Override public final void listUsableCoupons(Context ctx, Map<String, Object> paramMap,
                                                  NetListener listener) {
        String id = "Bll.Mall.User.Coupon.useLists";
        CommonNetListener<CouponModel> l = new CommonNetListener<>(id, CouponModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The reply parses into AddressModel, while addAddress and updateAddress get untyped replies.
     */
    @Override public final void listAddresses(Context ctx, Map<String, Object> paramMap,
                                              NetListener listener) {
        String id = "Bll.Mall.User.Address.lists";
        CommonNetListener<AddressModel> l = new CommonNetListener<>(id, AddressModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    @Override public final void addAddress(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Address.add";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    @Override public final void updateAddress(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.Address.update";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Gives an untyped reply and passes the caller's parameters.
     */
    @Override public final void getBubble(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.User.User.bubble";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The reply parses into OrderListModel. A single order comes from getOrderDetail instead.
     */
    @Override public final void listOrders(Context ctx, Map<String, Object> paramMap, NetListener listener) {
        String id = "Bll.Mall.Order.OrderInfo.lists";
        CommonNetListener<OrderListModel> l = new CommonNetListener<>(id, OrderListModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * The reply parses into OrderDetailInfoModel, from the same OrderInfo group as listOrders.
     */
    @Override public final void getOrderDetail(Context ctx, Map<String, Object> paramMap,
                                               NetListener listener) {
        String id = "Bll.Mall.Order.OrderInfo.get";
        CommonNetListener<OrderDetailInfoModel> l = new CommonNetListener<>(id, OrderDetailInfoModel.class, listener);
        new PostRequest(ctx, id, paramMap, l);
    }

    /**
     * Sends null parameters and passes null as the model class.
     */
    @Override public final void logout(Context ctx, NetListener listener) {
        String id = "Bll.Mall.User.Login.logout";
        CommonNetListener<?> l = new CommonNetListener<>(id, null, listener);
        new PostRequest(ctx, id, null, l);
    }
    
}
