/*
 * Declares the asynchronous actions the presentation layer can ask for: loading store, product,
 * order, address, coupon, payment and account data, and sending changes such as orders, refunds,
 * settings and logins. Each call returns at once and the result arrives later. Most methods report
 * through a ResultCallback, whose onSuccess gets a parsed model or a message string and whose
 * onFailure gets an error text. The two update checks report through an UpdateListener instead,
 * and five methods take no callback and only fire a request. AppActionImpl in this package
 * implements every method.
 */
package com.ralnorel.mall.domain;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ralnorel.mall.data.model.AddOrderModel;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.ConfirmReceiveModel;
import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.data.model.FederationToken;
import com.ralnorel.mall.data.model.HomeInfosModel;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Actions of the app, each one sent to the data layer
 * */
public interface AppAction {

	/**
	 * In AppActionImpl page is always sent, but pageSize goes out as pageNumber only when greater
	 * than zero, so passing 0 leaves it out of the request.
	 */
	void loadLiangdou(@NonNull int page, int pageSize,
			@NonNull ResultCallback<LiangdouModel> callback);

	/**
	 * Fetches one page of the home store listing, parsed as a HomeInfosModel.
	 */
	void loadHomeInfos(int page,
			ResultCallback<HomeInfosModel> callback);
	
	/**
	 * Check for app update on server side
	 * 
	 * @param activity
	 *            context
	 * @param versionCode
	 *            app version
	 * @param deviceName
	 *            device name
	 * @param listener
	 *            callback activity side
	 */
	void checkUpdate(@NonNull Activity activity,
						 @NonNull int versionCode,
						 @NonNull String deviceName,
						 @NonNull UpdateListener listener);

	/**
	 * Check for patch update on server side
	 * 
	 * @param activity
	 *            context
	 * @param versionCode
	 *            app version
	 * @param deviceName
	 *            device name
	 * @param patchId
	 *            hot patch version
	 * @param listener
	 *            callback activity side
	 */
	void checkPatchVersion(@NonNull Activity activity, @NonNull int versionCode, @NonNull String deviceName, String patchId,
						   @NonNull UpdateListener listener);

	/**
	 * Tells the server the coupon popup was seen, so it is not offered again.
	 */
	void onCouponDialogDismissed(Context context);

	/**
	 * Ends the session on the server; on success the local data is wiped.
	 */
	void logout(ResultCallback callback);

	/**
	 * The callback receives the server's response text as is, without parsing.
	 */
	void pickAddress(Context context,
						ResultCallback<String> callback);

	/**
	 * The callback is raw because on success it receives the whole parsed CommonModel rather than
	 * a String.
	 */
	void updateHeadImage(Context context, String imgUrl,
						  ResultCallback callback);
	

	/**
	 * Modify the notification switch on server side
	 * 
	 * @param context
	 *            context
	 * @param option
	 *            option name, i.e. prompt_sound, show_img, push_msg
	 * @param enabled
	 *            active or close
	 * @param callback
	 *            callback activity side
	 */
	void saveOption(@NonNull Context context, @NonNull String option,
							@NonNull boolean enabled,
							@NonNull ResultCallback callback);
	
	/**
	 * @param context
	 *            context
	 * @param sc_cods
	 *            store codes
	 * @param area_code
	 *            region id
	 * @param callback
	 *            callback activity side or fragment side
	 */
	void checkAddressDistrict(Context context,
			List<String> sc_cods, String area_code,
			ResultCallback<ArrayList<String>> callback);

	/**
	 * On success the callback receives only the message field of the reply.
	 */
	void saveAddress(AddressModel.Address address,
					 ResultCallback<String> callback);

	/**
	 * Sends the model's base parameters and reports only the reply message.
	 */
	void registerUser(RegisterModel model,
					  ResultCallback<String> callback);

	void verifyIdentity(VerifyModel model, ResultCallback<String> callback);

	void getStatusProducts(String shopCode, int page, @NonNull ResultCallback<StoreProductListModel> callback);

	/**
	 * No callback: the implementation ignores both the reply and any error.
	 */
	void loadNotifications(String type);

	/**
	 * status is sent unchanged, so its accepted values are set by the server.
	 */
	void loadOrderList(String status, int page,
					   ResultCallback<OrderListModel> callback);

	/**
	 * Any of shopCode, itemName, class_id or area that is null or empty is left out of the
	 * request, so each one works as an optional filter.
	 */
	void searchStoreProducts(String shopCode, int page, @NonNull String itemName,
			 @NonNull String class_id,@NonNull String area,
					 @NonNull ResultCallback<StoreProductListModel> callback);

	/**
	 * brand and goods_name are optional, while type and typeId are sent only as a pair; giving
	 * just one of the two drops both.
	 */
	void getCategoryProducts(@NonNull String shopCode, int page, String brand,
			String type, String typeId, String goods_name,
			@NonNull ResultCallback<StoreProductListModel> callback);

	void getStoreInfo(String shopCode,
			@NonNull ResultCallback<StoreModel> callback);

	void requestPayment(@NonNull String orderCode, @NonNull String methodName,
						ResultCallback<PayModel> callback);

	/**
	 * The implementation sets the order's status to REFUNDING and attaches both reason values.
	 */
	void applyRefund(String orderCode, String reasonNumber,
					 String reasonText, ResultCallback<String> callback);

	/**
	 * The implementation maps these arguments by position onto sc_code, address_id, ship_method,
	 * pay_type, remark, coupon_code and is_show, with innerCodes sent as sic_codes. Keep the
	 * argument order in step on both sides.
	 */
	void addOrder(@NonNull String shopCode, @NonNull String addressId,
			@NonNull String methodName, @NonNull String verificationCode,
					 String couponCode, String couponId,
			@NonNull String pickUpCode,
			@NonNull List<String> innerCodes,
					 @NonNull ResultCallback<AddOrderModel> callback);

	void checkShoppingCart(@NonNull String shopCode,
			@NonNull List<ProductRequestModel> productList,
			@NonNull ResultCallback<CheckShopcartContentModel> callback);

	/**
	 * By position, supplyList becomes sic_codes and couponId becomes use_coupon and is always
	 * sent; addressId becomes address_id and supplyCode becomes coupon_code, each only when it is
	 * not empty.
	 */
	void confirmOrderInfo(@NonNull String shopCode,
			@NonNull List<String> supplyList, String addressId,
			String supplyCode, String couponId,
			@NonNull ResultCallback<OrderConfirmInfoModel> callback);

	/**
	 * Either argument may be null and is then left out of the request.
	 */
	void fetchAddresses(String shopCode, String[] supplyCode,
			ResultCallback<AddressModel> callback);

	/**
	 * No callback: the reply is ignored.
	 */
	void checkCoupon(Context context);

	void getFederationToken(final Context context,
			final ResultCallback<FederationToken> callback);

	/**
	 * The callback is raw and on success receives the parsed CommonModel.
	 */
	void bindWechat(final Context context, String unionId,
						   final ResultCallback callback);

	void updateAddress(AddressModel.Address model,
					   ResultCallback<String> callback);

	/**
	 * Builds its request from the model's address parameters and reports only the reply message.
	 */
	void register(RegisterModel model,
							  ResultCallback<String> callback);

	void fetchPayWays(ResultCallback<PayWaysModel> callback);

	/**
	 * itemCode is sent as sic_code.
	 */
	void getProductDetail(@NonNull String itemCode,
			@NonNull ResultCallback<StoreProductDetailModel> callback);

	/**
	 * tradeCode is sent as op_code and bankCode as remit_bank.
	 */
	void loadRemitInfo(@NonNull String tradeCode, @NonNull String bankCode,
			ResultCallback<RemitModel> callback);

	void loadCities(Context context);

	/**
	 * loadPersonalInfo and loadPersonalCenter both yield a PersonalModel, but they call different
	 * data-layer endpoints.
	 */
	void loadPersonalInfo(final Context context,final ResultCallback<PersonalModel> callback);

	void loadPersonalCenter(ResultCallback<PersonalModel> callback);

	/**
	 * tradeCode is sent as b2b_code.
	 */
	void queryPayResult(@NonNull String tradeCode,
			ResultCallback<PayResultModel> callback);

	/**
	 * Also sends the device type and the push registration id, and reports only the reply message.
	 */
	void loginWithSmsCode(String phoneNumber, String verifyCode,
						  ResultCallback<String> callback);

	void loadSplashConfig(Context context);

	/**
	 * The implementation casts this context to Activity to show a loading dialog, so it must be an
	 * Activity.
	 */
	void loadOptions(@NonNull Context activity,
			@NonNull ResultCallback<OptionModel> callback);

	/**
	 * Uses the same request as loadCategories, but with a typed callback.
	 */
	void loadHomeFeed(ResultCallback<HomeInfosModel> callback);

	/**
	 * The callback is raw and on success receives the parsed CommonModel.
	 */
	void loginByUnionId(String unionId,
			ResultCallback callback);

	void updateOrderStatus(String orderCode, String status,
			ResultCallback<String> callback);

	/**
	 * The callback is raw because it receives the parsed HomeInfosModel.
	 */
	void loadCategories(ResultCallback callback);

	void loadCoupons(String couponStaus, ResultCallback<CouponModel> callback);

	void signInForLiangdou(@NonNull ResultCallback<LiangdouSignInModel> callback);

	void loadOrderDetail(String orderCode,
			ResultCallback<OrderDetailInfoModel> callback);

	void getPrizeList(@NonNull ResultCallback<PrizeModel> callback);
	
	/**
	 * pointsNumber is sent under the key amount.
	 */
	void exchangeCoupon(String pointsNumber, ResultCallback<CouponModel> callback);
	
	void confirmReceipt(@NonNull String tradeCode,@NonNull ResultCallback<ConfirmReceiveModel> callback);

	void startDraw(@NonNull String lotteryCode,@NonNull ResultCallback<PrizeModel> callback);

}
