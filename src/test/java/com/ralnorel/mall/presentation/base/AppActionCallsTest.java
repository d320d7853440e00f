/*
 * Each test drives the AppAction held in app.dependencies against the test backend. It passes a
 * TestSupport.Result to each call and blocks in ok or failure until the callback fires, so the
 * calls inside one test run strictly one after another. Most tests first log in through loggedIn,
 * which starts the backend and stores a token in AppConfig and in the preferences. Later steps
 * reuse values from earlier answers, such as an order's b2b_code or the confirmed address id.
 */
package com.ralnorel.mall.presentation.base;

import static com.ralnorel.mall.presentation.base.TestSupport.app;
import static com.ralnorel.mall.presentation.base.TestSupport.failure;
import static com.ralnorel.mall.presentation.base.TestSupport.loggedIn;
import static com.ralnorel.mall.presentation.base.TestSupport.ok;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralnorel.mall.data.helper.CrashHandler;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.push.DeviceInfo;
import com.ralnorel.mall.data.model.AddOrderModel;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.data.model.CheckShopcartContentModel;
import com.ralnorel.mall.data.model.CouponModel;
import com.ralnorel.mall.data.model.HomeInfosModel;
import com.ralnorel.mall.data.model.LiangdouModel;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.model.OrderDetailInfoModel;
import com.ralnorel.mall.data.model.OrderListModel;
import com.ralnorel.mall.data.model.PayWaysModel;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.data.model.ProductRequestModel;
import com.ralnorel.mall.data.model.StoreModel;
import com.ralnorel.mall.data.model.StoreProductDetailModel;
import com.ralnorel.mall.data.model.StoreProductListModel;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.presentation.base.TestSupport.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** One test per group of AppAction calls, through the app's DefaultAppAction and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppActionCallsTest {
    AppApplication app;
    AppAction action;

    /**
     * Runs before every test, so each test begins with the running application and the AppAction
     * it currently holds.
     */
    @Before
    public void startApp() {
        app = app();
        action = app.dependencies;
    }

    @Test
    public void loginStoresTheTokenThatLaterRequestsSendAndLogoutEndsIt() {
        loggedIn();
        // After login the token lives in two places, AppConfig in memory and the "token"
        // preference, and both must hold the same value.
        String token = AppConfig.token;
        assertFalse(token == null || token.isEmpty());
        assertEquals(token, PrefsUtils.getString2(app, "token", ""));

        // A restart: memory is gone, the preferences stay, and start-up takes the token back.
        AppConfig.token = "";
        // onCreate installs CrashHandler as the default handler, and the singleton records the
        // previous one; saving and restoring that field keeps it the same across this second
        // start-up on the same instance.
        Thread.UncaughtExceptionHandler system = CrashHandler.getInstance().defaultHandler;
        app.onCreate();
        CrashHandler.getInstance().defaultHandler = system;
        // Re-read after onCreate so that the later calls go through the dependencies the restarted
        // application now holds.
        action = app.dependencies;
        assertEquals(token, AppConfig.token);
        Result<PersonalModel> center = new Result<>();
        action.loadPersonalCenter(center);
        // Succeeds only because start-up restored the token from the preferences after memory was
        // cleared.
        assertNotNull(ok(center));

        Result<Object> logout = new Result<>();
        action.logout(logout);
        ok(logout);
        // Logout clears both copies: the one in memory and the one in the preferences.
        assertEquals("", AppConfig.token);
        assertEquals("", PrefsUtils.getString2(app, "token", ""));

        Result<PersonalModel> after = new Result<>();
        action.loadPersonalCenter(after);
        // With no token the same call now reaches onFailure, and failure() checks that its message
        // is not empty.
        assertFalse(failure(after).isEmpty());
    }

    @Test
    public void startUpOptionsAndAccount() {
        // What AppApplication.onCreate found on the device and in the manifest.
        assertFalse(DeviceInfo.getInstance().imei.isEmpty());
        // The IMEI found at start-up is also kept under "random_imei", so a later start can reuse
        // it.
        assertEquals(DeviceInfo.getInstance().imei, PrefsUtils.getString2(app, "random_imei", ""));
        assertEquals("default", DeviceInfo.getInstance().channel);
        assertEquals("mall-avatar", AppConfig.ossBucket);
        // the avatar storage is on the backend's host, named as the gateway names it
        assertEquals(System.getProperty("mall.gateway").replace("/Api/getway", ""), AppConfig.ossEndpoint);
        assertTrue(AppConfig.screenWidth > 0 && !AppConfig.versionName.isEmpty());
        assertNotNull(AppApplication.getRefWatcher(app));
        // Compared by identity because onCreate must install the singleton itself as the
        // process-wide handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() == CrashHandler.getInstance());

        // loadSplashConfig takes no callback, so the test polls AppConfig until the backend's
        // service number has been written there.
        action.loadSplashConfig(app);
        waitFor(() -> "400-800-1234".equals(AppConfig.servicePhone));

        loggedIn();
        Result<PersonalModel> info = new Result<>();
        // Unlike loadPersonalCenter, this call also takes the context.
        action.loadPersonalInfo(app, info);
        assertNotNull(ok(info));
    }

    @Test
    public void homeStoresAndProducts() {
        loggedIn();
        Result<HomeInfosModel> home = new Result<>();
        action.loadHomeInfos(1, home);
        HomeInfosModel model = ok(home);
        assertFalse(model.lists.isEmpty());
        assertFalse(model.getInfos().isEmpty());

        Result<Object> classes = new Result<>();
        action.loadCategories(classes);
        // loadCategories reports a plain Object, which is cast to HomeInfosModel; its list field
        // holds the categories.
        assertFalse(((HomeInfosModel) ok(classes)).list.isEmpty());

        Result<StoreModel> store = new Result<>();
        // S001 and I1001 are the store and item codes the test backend serves.
        action.getStoreInfo("S001", store);
        assertNotNull(ok(store));

        Result<StoreProductListModel> items = new Result<>();
        action.getCategoryProducts("S001", 1, "", "C01", "CLASS", "", items);
        assertNotNull(ok(items));

        Result<StoreProductDetailModel> detail = new Result<>();
        action.getProductDetail("I1001", detail);
        assertNotNull(ok(detail));
    }

    @Test
    public void addresses() {
        loggedIn();
        Result<AddressModel> list = new Result<>();
        action.fetchAddresses(null, null, list);
        AddressModel addresses = ok(list);
        assertFalse(addresses.lists.isEmpty());

        AddressModel.Address address = addresses.lists.get(0);
        // With address_id cleared, saving yields an answer whose JSON carries an address_id, and
        // the next check requires it.
        address.address_id = null;
        address.address = "科技园南区2栋202";
        Result<String> saved = new Result<>();
        action.saveAddress(address, saved);
        assertNotNull(JsonUtils.getStringFromJson(ok(saved), "address_id", null));

        Result<ArrayList<String>> dropped = new Result<>();
        // The answer list must name S001 for this district when that store code is passed in.
        action.checkAddressDistrict(app, Collections.singletonList("S001"), "宝安区", dropped);
        assertTrue(ok(dropped).contains("S001"));
    }

    @Test
    public void cartOrderAndPayment() {
        loggedIn();
        ProductRequestModel line = new ProductRequestModel();
        line.sic_code = "I1001";
        // Two units at 52.0 each; a check code of 0 is the success answer.
        line.number = 2;
        line.price = 52.0;
        Result<CheckShopcartContentModel> check = new Result<>();
        action.checkShoppingCart("S001", Collections.singletonList(line), check);
        assertEquals(0, ok(check).code);

        Result<OrderConfirmInfoModel> confirm = new Result<>();
        action.confirmOrderInfo("S001", Collections.singletonList("I1001"), "", "", "", confirm);
        OrderConfirmInfoModel info = ok(confirm);
        assertEquals("S001", info.store_info.sc_code);

        Result<AddOrderModel> add = new Result<>();
        // The address id comes from the confirm answer, so the order uses the address the backend
        // proposed.
        action.addOrder("S001", info.address_list.id, "DELIVERY", "ONLINE", "", "", "NO",
                Collections.singletonList("I1001"), add);
        AddOrderModel order = ok(add);
        assertNotNull(order.b2b_code);

        Result<OrderListModel> orders = new Result<>();
        action.loadOrderList("ALL", 1, orders);
        assertNotNull(ok(orders));
        Result<OrderDetailInfoModel> detail = new Result<>();
        action.loadOrderDetail(order.b2b_code, detail);
        assertNotNull(ok(detail));

        Result<PayWaysModel> ways = new Result<>();
        action.fetchPayWays(ways);
        assertFalse(ok(ways).lists.isEmpty());

        Result<String> cancel = new Result<>();
        // Cancels the order just placed; only the success of the call is checked.
        action.updateOrderStatus(order.b2b_code, "CANCEL", cancel);
        ok(cancel);
    }

    @Test
    public void couponsAndBeans() {
        loggedIn();
        Result<CouponModel> coupons = new Result<>();
        action.loadCoupons("ENABLE", coupons);
        assertNotNull(ok(coupons).lists);

        Result<LiangdouModel> beans = new Result<>();
        action.loadLiangdou(1, 10, beans);
        assertNotNull(ok(beans).my_beans);
    }
}
