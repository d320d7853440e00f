/*
 * Turns each app action into one data-layer request. A method collects its arguments into a
 * parameter map under the server's field names, then calls one MallApi method on dataService,
 * passing a domain callback built with this instance and, where the action has one, the caller's
 * ResultCallback. Every action returns void, so results only come back through those callbacks.
 * Requests use the context field inherited from AppActionImpl, except in methods that take their
 * own Context parameter, which shadows that field. saveOption and loadOptions cast their Context
 * to Activity to show a loading dialog before sending.
 */
package com.ralnorel.mall.domain;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.ralnorel.mall.data.MallApi;
import com.ralnorel.mall.data.MallApiImpl;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.model.AddOrderModel;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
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
import com.ralnorel.mall.data.model.ProductRequestModel;
import com.ralnorel.mall.data.model.RegisterModel;
import com.ralnorel.mall.data.model.RemitModel;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.data.model.StoreProductDetailModel;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.data.model.VerifyModel;
import com.ralnorel.mall.presentation.modules.launch.presenter.UpdateListener;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The AppAction the app runs on (AppApplication makes it): an AppActionImpl, as the domain callbacks
 * take one, whose actions answer through those callbacks instead of AppActionImpl's okgo callbacks.
 * Each action builds its parameter map, sends it through dataService and hands the answer to the
 * domain callback written for that API,
 * which decodes it and calls the caller's ResultCallback (or does its own work, such as saving the
 * token or posting an event). Errors reach the caller as the message text.
 */
public class DefaultAppAction extends AppActionImpl {

	/**
	 * Data layer all requests are sent through
	 * */
	private MallApi dataService;

	/**
	 * The superclass is constructed first, then the single MallApiImpl that every action below
	 * sends through; it is never replaced.
	 */
	public DefaultAppAction(Context context) {
		super(context);
		this.dataService = new MallApiImpl();
	}

	@Override
	public void loadLiangdou(int page, int pageSize,
			final ResultCallback<LiangdouModel> callback) {
		// Example: loadLiangdou(2, 20, cb) sends {page: 2, pageNumber: 20}, while loadLiangdou(2,
		// 0, cb) sends only {page: 2}.
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("page", page);
		// A pageSize of zero or below leaves pageNumber out of the request entirely.
		if (pageSize>0){
			params.put("pageNumber",pageSize);
		}
		dataService.getBeanDetails(context, params, new LiangdouCallback(this, callback));
	}

	@Override
	public void loadHomeInfos(int page,
			@NonNull final ResultCallback<HomeInfosModel> callback) {

		// Only the page number is sent; the answer goes through HomeInfosPageCallback, not the
		// HomeInfosCallback used by loadHomeFeed.
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("page", page);
		dataService.listStores(context, params, new HomeInfosPageCallback(this, callback));
	}

	@Override
	public void checkUpdate(@NonNull final Activity activity,
								@NonNull int versionCode,
								@NonNull String deviceName,
								@NonNull final UpdateListener listener) {
		// The loading dialog shown here is dismissed by CheckUpdateCallback.
		LoadingDialogUtil.showLoading(activity);
		// The version and device name go out as-is; the activity and listener are handed to
		// CheckUpdateCallback, which then owns the answer.
		Map<String, Object> params = new HashMap<>();
		params.put("version", versionCode);
		params.put("device", deviceName);

		dataService.checkUpdate(context, params, new CheckUpdateCallback(this, activity, listener));
	}

	@Override
	public void checkPatchVersion(@NonNull final Activity activity,
								  @NonNull final int versionCode,
								  @NonNull final String deviceName,
								  final String patchId,
								  @NonNull final UpdateListener listener) {

		// patch_id is put even when patchId is null, since HashMap accepts null values.
		Map<String, Object> params = new HashMap<>();
		params.put("version", versionCode);
		params.put("device", deviceName);
		params.put("patch_id", patchId);

		// Unlike checkUpdate, no loading dialog is shown here.
		dataService.initApp(context, params, new InitCallback(this, activity, versionCode, deviceName, patchId, listener));
	}

	@Override
	public void onCouponDialogDismissed(Context context) {

		// No parameters and no ResultCallback: nothing reports back to the caller, whatever the
		// outcome.
		dataService.getCouponShown(context, new EmptyCallback(this));
	}

	@Override
	public void pickAddress(Context context,
			final ResultCallback<String> callback) {

		// The context parameter, not the inherited field, is used for this request.
		dataService.getDefaultCity(context, new PlainStringCallback(this, callback));
	}

	@Override
	public void updateHeadImage(Context context, String imgUrl,
							 final ResultCallback callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("headimgurl", imgUrl);
		// AvatarCallback gets the passed-in context along with the caller's callback.
		dataService.updateHeadImage(context, params, new AvatarCallback(this, context, callback));
	}

	@Override
	public void saveOption(@NonNull Context context,
										  @NonNull String option,
										  @NonNull boolean enabled,
										  @NonNull final ResultCallback callback) {

		// A Context that is not an Activity throws ClassCastException here, before any request is
		// sent.
		LoadingDialogUtil.showLoading((Activity) context);
		String strValue;
		// Maps the flag onto the same "ON"/"OFF" strings that OptionModel reads back.
		if (enabled) {
			strValue = "ON";
		} else {
			strValue = "OFF";
		}
		Map<String, Object> params = new HashMap<>();
		// Only the named option is sent. Example: saveOption(ctx, "show_img", false, cb) sends
		// {show_img: "OFF"}. A name outside the three cases still sends the request, with an empty
		// map. A null name throws NullPointerException from the switch.
		switch (option) {
			case "push_msg":
				params.put("push_msg", strValue);
				break;
			case "prompt_sound":
				params.put("prompt_sound", strValue);
				break;
			case "show_img":
				params.put("show_img", strValue);
				break;
		}

		dataService.updateOptions(context, params, new ClearDialogCallback(this, callback));
	}

	@Override
	public void checkAddressDistrict(Context context,
									 List<String> sc_cods, String area_code,
									 final ResultCallback<ArrayList<String>> callback) {
		ArrayMap<String, Object> params = new ArrayMap<>();
		// The whole list is sent as one value under sc_code.
		params.put("sc_code", sc_cods);
		params.put("district", area_code);
		// address_id is sent with a null value; ArrayMap stores the key all the same.
		params.put("address_id", null);
		dataService.getAddressStores(context,params,new ShopcodesCallback(this, callback));
	}

	@Override
	public void saveAddress(AddressModel.Address address,final ResultCallback<String> callback){
		// The address object builds its own parameter map for adding; updateAddress uses
		// getUpdateParams instead.
		dataService.addAddress(context, address.getParams(), new StringCallback(this, callback));
	}

	@Override
	public void registerUser(RegisterModel model,final ResultCallback<String> callback){
		// The base parameters of the model go to getRegion; register sends the same model's
		// address parameters to addRegionMsg.
		dataService.getRegion(context,model.getBaseParams(), new SimpleStringCallback(this, callback));
	}

	@Override
	public void verifyIdentity(VerifyModel model,final ResultCallback<String> callback){
		dataService.getVerifyCode(context,model.getParams(), new TextCallback(this, callback));
	}

	@Override
	public void getStatusProducts(String shopCode, int page, @NonNull final ResultCallback<StoreProductListModel> callback) {

		Map<String, Object> params = new HashMap<>();
		// The shop code and page are sent without checks, unlike searchStoreProducts, which skips
		// empty values.
		params.put("sc_code", shopCode);
		params.put("page", page);
		dataService.listItemSpecs(context,params, new StoreProductsRefreshCallback(this, callback));
	}

	@Override
	public void loadNotifications(String type){

		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("type",type);
		// SilentCallback is given no ResultCallback, so the caller gets no answer.
		dataService.getBubble(context, params, new SilentCallback(this));
	}


	@Override
	public void loadOrderList(String productType, int page,
			final ResultCallback<OrderListModel> callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// The caller's productType is sent under the key status.
		params.put("status", productType);
		params.put("page", page);
		dataService.listOrders(context, params, new OrderListCallback(this, callback));
	}

	@Override
	public void searchStoreProducts(String shopCode, int page, @NonNull String itemName, @NonNull String itemType,
			@NonNull String area, @NonNull final ResultCallback<StoreProductListModel> callback) {


		// Each filter below is added only when StringUtils.isEmpty says it has a value. Example:
		// ("", 1, "rice", "", "", cb) sends {page: 1, goods_name: "rice"}.
		Map<String,Object> params = new HashMap<>();
		if (!StringUtils.isEmpty(shopCode)) {
			params.put("sc_code", shopCode);
		}
		params.put("page", page);
		if (!StringUtils.isEmpty(itemName)) {
			params.put("goods_name", itemName);
		}
		if (!StringUtils.isEmpty(itemType)) {
			params.put("class_id", itemType);
		}
		if (!StringUtils.isEmpty(area)) {
			// The area argument goes out as sql_flag.
			params.put("sql_flag", area);
		}

		dataService.listItemsPage(context,params, new StoreProductsPageCallback(this, callback));
	}

	@Override
	public void getCategoryProducts(@NonNull String shopCode, int page,
							   String brand, String category,
							   String categoryType, String filter,
							   @NonNull final ResultCallback<StoreProductListModel> callback) {

		Map<String,Object> params = new HashMap<>();
		params.put("sc_code", shopCode);
		params.put("page", page);
		if (!StringUtils.isEmpty(brand)) {
			params.put("brand",brand);
		}
		// id and type are sent together or not at all. Example: category "12" with an empty
		// categoryType sends neither.
		if (!StringUtils.isEmpty(category) && !StringUtils.isEmpty(categoryType)) {
			params.put("id", category);
			params.put("type", categoryType);
		}
		if (!StringUtils.isEmpty(filter)) {
			// The filter text is sent as goods_name, the same key searchStoreProducts uses for the
			// item name.
			params.put("goods_name", filter);
		}

		dataService.listItems(context,params, new StoreProductsCallback(this, callback));
	}

	@Override
	public void getStoreInfo(String shopCode,
			@NonNull final ResultCallback<StoreModel> callback) {

		Map<String, Object> params = new HashMap<>();
		params.put("sc_code", shopCode);
		dataService.getStoreInfo(context,params, new StoreCallback(this, callback));
	}

	@Override
	public void requestPayment(@NonNull String orderCode,
			@NonNull String paymentType, final ResultCallback<PayModel> callback) {

		Map<String, Object> params = new HashMap<>();
		// The order code is sent as op_code and the payment type as pay_method.
		params.put("op_code", orderCode);
		params.put("pay_method", paymentType);

		dataService.createPayTask(context,params, new PayCallback(this, callback));
	}

	@Override
	public void applyRefund(String orderCode, String reasonCode,
							String reason, final ResultCallback<String> callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// A refund goes through the same operateOrder call as updateOrderStatus, but with status
		// fixed to REFUNDING, plus the reason code and the free-text reason.
		params.put("b2b_code", orderCode);
		params.put("status", "REFUNDING");
		params.put("refund_reason",reasonCode);
		params.put("refund_des",reason);

		dataService.operateOrder(context,params, new OrderStringCallback(this, callback));
	}

	@Override
	public void addOrder(@NonNull String shopCode,
			@NonNull String address, @NonNull String saleType,
			@NonNull String paymentCode, String shareCode, String pointCode,
			@NonNull String shopType, @NonNull List<String> productList,
			@NonNull final ResultCallback<AddOrderModel> callback) {

		// Every key is put without checks, so a null shareCode or pointCode is stored as a null
		// value. Note the renames: saleType becomes ship_method, shareCode becomes remark,
		// pointCode becomes coupon_code and shopType becomes is_show.
		Map<String, Object> params = new HashMap<>();
		params.put("sc_code", shopCode);
		params.put("address_id", address);
		params.put("sic_codes", productList);
		params.put("ship_method", saleType);
		params.put("pay_type", paymentCode);
		params.put("remark", shareCode);
		params.put("coupon_code", pointCode);
		params.put("is_show", shopType);
		dataService.addOrder(context , params, new AddOrderCallback(this, callback));
	}

	@Override
	public void checkShoppingCart(@NonNull String shopCode,
			@NonNull List<ProductRequestModel> productList,
			@NonNull final ResultCallback<CheckShopcartContentModel> callback) {

		Map<String, Object> params = new HashMap<>();
		params.put("sc_code", shopCode);
		// The list of ProductRequestModel is sent whole under cart, through changeCartNum.
		params.put("cart", productList);

		dataService.changeCartNum(context,params, new ShopcartCheckCallback(this, callback));
	}

	@Override
	public void confirmOrderInfo(@NonNull String shopCode,
			@NonNull List<String> productList, String saleType,
			String paymentCode, String promotionCode,
			@NonNull final ResultCallback<OrderConfirmInfoModel> callback) {

		Map<String, Object> params = new HashMap<>();
		params.put("sc_code", shopCode);
		// use_coupon is always put, even when promotionCode is null.
		params.put("use_coupon", promotionCode);
		params.put("sic_codes", productList);

		// saleType is sent as address_id and paymentCode as coupon_code, each only when not empty.
		if (!StringUtils.isEmpty(saleType)) {
			params.put("address_id", saleType);
		}
		if (!StringUtils.isEmpty(paymentCode)) {
			params.put("coupon_code", paymentCode);
		}

		dataService.getOrderConfirmInfo(context,params, new OrderConfirmCallback(this, callback));
	}

	@Override
	public void fetchAddresses(String shopCode, String[] supplyCode,
							   final ResultCallback<AddressModel> callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// These are plain null checks: an empty shopCode is still sent.
		if (shopCode != null) {
			params.put("sc_code", shopCode);
		}
		if (supplyCode != null) {
			params.put("sic_codes", supplyCode);
		}
		dataService.listAddresses(context, params, new AddressCallback(this, callback));
	}

	@Override
	public void checkCoupon(Context context) {
		// No parameters; CouponBannerCallback gets no ResultCallback, so nothing is returned to
		// the caller.
		dataService.getCouponsAmount(context, new CouponBannerCallback(this));
	}

	@Override
	public void getFederationToken(final Context context,
									 final ResultCallback<FederationToken> callback) {

		// The final context parameter shadows the inherited field for this request.
		dataService.getFederationToken(context, new FederationTokenCallback(this, callback));
	}

	@Override
	public void bindWechat(final Context context, String unionId,
			final ResultCallback callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// The WeChat union id is sent under unionid, through updateWeixinMsg with
		// NicknameCallback.
		params.put("unionid", unionId);
		dataService.updateWeixinMsg(context, params, new NicknameCallback(this, callback));
	}

	@Override
	public void updateAddress(AddressModel.Address address,
			final ResultCallback<String> callback) {

		// The answer goes through the same TextCallback type as verifyIdentity.
		dataService.updateAddress(context, address.getUpdateParams(), new TextCallback(this, callback));
	}

	@Override
	public void register(RegisterModel model,
									 final ResultCallback<String> callback){

		// getAddressParams needs a context; the inherited field is passed.
		dataService.addRegionMsg(context,model.getAddressParams(context), new StringCallback(this, callback));
	}

	@Override
	public void fetchPayWays(final ResultCallback<PayWaysModel> callback) {

		// No parameters are sent; PayWaysCallback decodes the list for the caller.
		dataService.getPayWays(context, new PayWaysCallback(this, callback));
	}

	@Override
	public void getProductDetail(@NonNull String shopCode,
			@NonNull final ResultCallback<StoreProductDetailModel> callback) {

		Map<String, Object> params = new HashMap<>();
		// The argument named shopCode is sent as sic_code.
		params.put("sic_code", shopCode);

		dataService.getItemDetail(context, params, new StoreDetailCallback(this, callback));
	}

	@Override
	public void loadRemitInfo(@NonNull String shopCode,
			@NonNull String paymentCode, final ResultCallback<RemitModel> callback) {

		Map<String, Object> params = new HashMap<>();
		// The order code is sent as op_code and the payment code as remit_bank.
		params.put("op_code", shopCode);
		params.put("remit_bank", paymentCode);

		dataService.remitPay(context, params, new RemitCallback(this, callback));
	}

	@Override
	public void loadCities(Context context) {
		// CityCallback gets no ResultCallback; the caller gets nothing back.
		dataService.getOpenCities(context, new CityCallback(this));
	}

	@Override
	public void loadPersonalInfo(Context context,
								 final ResultCallback<PersonalModel> callback) {

		// getUserInfo with PersonalInfoCallback; loadPersonalCenter asks getUserCenter for the
		// same model type through PersonalCallback.
		dataService.getUserInfo(context, new PersonalInfoCallback(this, callback));
	}

	@Override
	public void loadPersonalCenter(final ResultCallback<PersonalModel> callback){

		dataService.getUserCenter(context, new PersonalCallback(this, callback));
	}

	@Override
	public void queryPayResult(@NonNull String orderCode,
			final ResultCallback<PayResultModel> callback) {

		Map<String, Object> params = new HashMap<>();
		// The pay result is asked for through dataService.checkCoupon, keyed by b2b_code.
		params.put("b2b_code", orderCode);
		dataService.checkCoupon(context, params, new PayResultCallback(this, callback));
	}

	@Override
	public void loginWithSmsCode(String phoneNumber, String verifyCode,
			final ResultCallback<String> callback) {

		// An ArrayMap behind the Map type. device is always the literal ANDROID, and device_token
		// is the Umeng registration id for the inherited context.
		Map<String, Object> params = new ArrayMap<>();
		params.put("mobile", phoneNumber);
		params.put("check_code", verifyCode);
		params.put("device", "ANDROID");
		params.put("device_token", UmengRegistrar.getRegistrationId(context));

		dataService.login(context, params, new StringCallback(this, callback));
	}

	@Override
	public void loadSplashConfig(Context context) {
		// PhoneCallback gets no ResultCallback, so any result stays with the callback.
		dataService.getPhone(context, new PhoneCallback(this));
	}

	@Override
	public void loadOptions(@NonNull Context context,
							@NonNull final ResultCallback<OptionModel> callback) {

		// Needs an Activity, as in saveOption; any other Context throws ClassCastException before
		// the request.
		LoadingDialogUtil.showLoading((Activity) context);
		dataService.getOptions(context, new OptionCallback(this, callback));
	}

	@Override
	public void loadHomeFeed(final ResultCallback<HomeInfosModel> callback) {
		// The same request and callback type as loadCategories; the two differ only in the
		// callback's declared result type.
		dataService.getStoreClasses(context, new HomeInfosCallback(this, callback));
	}

	@Override
	public void loginByUnionId(String unionId,final ResultCallback callback){
		ArrayMap<String, Object> params = new ArrayMap<>();
		// The same device fields as loginWithSmsCode, with the union id in place of phone and
		// code.
		params.put("unionid", unionId);
		params.put("device", "ANDROID");
		params.put("device_token", UmengRegistrar.getRegistrationId(context));

		dataService.wxLogin(context, params, new RegisterCallback(this, callback));
	}

	@Override
	public void updateOrderStatus(String orderCode, String status,
			final ResultCallback<String> callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// The caller chooses the status here; applyRefund reuses operateOrder with a fixed one.
		params.put("b2b_code", orderCode);
		params.put("status", status);
		dataService.operateOrder(context, params, new OrderStatusCallback(this, callback));
	}
	
	@Override
	public void loadCategories(final ResultCallback callback){
		dataService.getStoreClasses(context, new HomeInfosCallback(this, callback));
	}

	@Override
	public void loadCoupons(String status, final ResultCallback<CouponModel> callback){
		ArrayMap<String, Object> params = new ArrayMap<>();
		// Only the status filter is sent.
		params.put("status", status);
		dataService.listCoupons(context,params,new CouponCallback(this, callback));
	}

	@Override
	public void signInForLiangdou(@NonNull final ResultCallback<LiangdouSignInModel> callback){

		// No parameters; the new balance comes back as LiangdouSignInModel.
		dataService.signInBeans(context, new LiangdouSignInCallback(this, callback));
	}

	@Override
	public void loadOrderDetail(String orderCode,
			final ResultCallback<OrderDetailInfoModel> callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// The order code is sent under b2b_code, as in the order status and refund calls.
		params.put("b2b_code", orderCode);
		dataService.getOrderDetail(context, params, new OrderDetailCallback(this, callback));
	}

	@Override
	public void getPrizeList(@NonNull final ResultCallback<PrizeModel> callback){
		// No parameters; startDraw answers with the same PrizeModel through a different callback.
		dataService.getPrizeList(context, new PrizeCallback(this, callback));
	}
	
	@Override
	public void exchangeCoupon(String pointsNumber, final ResultCallback<CouponModel> callback) {

		ArrayMap<String, Object> params = new ArrayMap<>();
		// The points amount is sent as text under amount, through listUsableCoupons.
		params.put("amount", pointsNumber);
		dataService.listUsableCoupons(context,params,new CouponPageCallback(this, callback));
	}

	@Override
	public void confirmReceipt(@NonNull String tradeCode,@NonNull final ResultCallback<ConfirmReceiveModel> callback){
		Map<String,Object> params = new HashMap<>();
		// Confirming receipt is sent through checkBeans, keyed by b2b_code.
		params.put("b2b_code",tradeCode);
		dataService.checkBeans(context, params, new ConfirmReceiveCallback(this, callback));
	}

	@Override
	public void startDraw(@NonNull String lotteryCode,@NonNull final ResultCallback<PrizeModel> callback){
		Map<String,Object> params = new HashMap<>();
		// The lottery code is the only parameter; PrizeDrawCallback handles the answer.
		params.put("lottery_code",lotteryCode);
		dataService.startDraw(context, params, new PrizeDrawCallback(this, callback));
	}
}
