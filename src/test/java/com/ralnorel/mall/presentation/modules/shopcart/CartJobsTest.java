/*
 * Tests the shopping cart from ShopcartManager's static state through the cart screen, the
 * checkout checks and the confirm-order screen up to pay. emptyCart runs before and after each
 * test, because the manager's state is static and would otherwise carry into the next test. item()
 * builds products for store S001 with plain defaults, and openCart builds ShopcartActivity and
 * waits until a store's name is on screen. The checkout tests follow one order: add products, open
 * the cart, tap btn_pour_off, answer any dialog, then read the next started intent and build the
 * next screen from it where needed. ConfirmOrderInfoActivity and the coupon picker are built from
 * the intents the previous screen started.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import static com.ralnorel.mall.presentation.base.TestSupport.dialogWith;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.shows;
import static com.ralnorel.mall.presentation.base.TestSupport.textViews;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.OrderConfirmInfoModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.pay.PayMainActivity;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @Before
    @After
    public void emptyCart() {
        // Clears both the in-memory cart and whatever the manager saved, since the restart test
        // reloads from saved data.
        ShopcartManager.clearCart(TestSupport.app());
    }

    /**
     * Defaults: store S001 with a minimum of 50, min_num 1, stock 100 and an empty type, which the
     * totals treat at list price. number becomes localNumber, the quantity in the cart.
     */
    static ProductModel item(String sic, String name, double price, int number) {
        ProductModel p = new ProductModel();
        p.sc_code = "S001";
        p.store_name = "南山粮油批发";
        p.min_money = 50;
        p.sic_code = sic;
        p.goods_name = name;
        p.spec = "10kg";
        p.packing = "袋";
        p.price = price;
        p.type = "";
        p.min_num = 1;
        p.stock = 100;
        p.localNumber = number;
        return p;
    }

    /** Opens the cart screen the way a store page does and waits for the rows. */
    static ActivityController<ShopcartActivity> openCart() {
        // The default name matches the store_name that item() gives.
        return openCart("南山粮油批发");
    }

    static ActivityController<ShopcartActivity> openCart(String store) {
        // The intent carries no extras, so the cart screen opens on the manager's current
        // contents.
        ActivityController<ShopcartActivity> cart = Robolectric.buildActivity(ShopcartActivity.class, new Intent()).setup().visible();
        // Rows are filled in after setup, so callers get the controller only once the store's name
        // shows.
        waitFor(() -> shows(cart.get().getWindow().getDecorView(), store));
        return cart;
    }

    @Test
    public void savedCartSurvivesRestartAndChecksOutToConfirmOrder() throws Exception {
        TestSupport.loggedIn();
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 1));
        ActivityController<ShopcartActivity> first = openCart();
        // Runs the whole lifecycle down to destroy, saving state on the way, as a process being
        // killed would.
        first.pause().saveInstanceState(new Bundle()).stop().destroy();
        // a new process: the cart in memory is gone; the main screen loads it from the saved prefs, the cart tab shows it
        Field stores = ShopcartManager.class.getDeclaredField("stores");
        stores.setAccessible(true);
        stores.set(null, new LinkedHashMap<>());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // One entry after MainActivity's setup proves the cart was reloaded from saved data.
        assertEquals(1, ShopcartManager.getTotalCount());
        AppSteps.forgetTaps();
        AppSteps.tap(activity.findViewById(R.id.rlayout_shopcart_click_area));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "南山粮油批发") && shows(root, "金龙鱼大米"));
        AppSteps.tap(activity.findViewById(R.id.btn_add));
        waitFor(() -> "2".equals(((TextView) activity.findViewById(R.id.tv_cart_number)).getText().toString()));
        // 2 bags × 52.0 = 104.0 after the add button's tap.
        assertEquals(104.0, ShopcartManager.calculateStoreTotal("S001", true), 0.001);

        TestSupport.later();
        AppSteps.tap(activity.findViewById(R.id.btn_pour_off));
        Intent confirm = nextStarted(activity);
        assertEquals(ConfirmOrderInfoActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen gets its order summary from this serializable extra.
        assertNotNull(confirm.getSerializableExtra("orderConfirmInfo"));
    }

    @Test
    public void confirmOrderPlacesTheOrderAndOpensPay() {
        TestSupport.loggedIn();
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 1));
        ShopcartManager.addProduct(item("I1004", "太太乐鸡精", 18.0, 1));
        ShopcartActivity cart = openCart().get();
        // one more bag of rice, the seasoning unchecked: only the rice is ordered
        View riceRow = CartRowJobsTest.productRow(CartRowJobsTest.store(cart, 0), "I1001").itemView;
        AppSteps.tap(riceRow.findViewById(R.id.btn_add));
        waitFor(() -> "2".equals(((TextView) riceRow.findViewById(R.id.tv_cart_number)).getText().toString()));
        // Unchecking the seasoning also unchecks the store box, which the next wait checks.
        AppSteps.tap(CartRowJobsTest.productRow(CartRowJobsTest.store(cart, 0), "I1004").itemView.findViewById(R.id.cb_select));
        waitFor(() -> !CartRowJobsTest.store(cart, 0).checkBox.isChecked());
        TestSupport.later();
        AppSteps.tap(cart.findViewById(R.id.btn_pour_off));
        Intent confirm = nextStarted(cart);

        ConfirmOrderInfoActivity activity = Robolectric.buildActivity(ConfirmOrderInfoActivity.class, confirm).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // Read from the same intent the screen was built from, so the expected names and address
        // match what it shows.
        OrderConfirmInfoModel info = (OrderConfirmInfoModel) confirm.getSerializableExtra("orderConfirmInfo");
        // header: store, receiver and address; the goods; the count beside the submit text
        waitFor(() -> shows(root, info.address_list.real_name) && shows(root, "金龙鱼大米"));
        // "共2件商品" counts the 2 bags of rice, so the unchecked seasoning is left out.
        assertTrue(shows(root, info.store_info.name) && shows(root, info.address_list.msg) && shows(root, "共2件商品"));
        // the cart changed elsewhere (3 bags of rice): the address picker's answer asks for the summary again, the count follows
        com.ralnorel.mall.data.model.ProductRequestModel rice = new com.ralnorel.mall.data.model.ProductRequestModel();
        rice.sic_code = "I1001";
        rice.number = 3;
        rice.price = 52.0;
        // Changes the backend's cart check to 3 bags at 52.0, as if the cart were edited somewhere
        // else.
        TestSupport.call(cb -> TestSupport.action().checkShoppingCart("S001", java.util.Collections.singletonList(rice), cb));
        com.ralnorel.mall.presentation.modules.shopcart.event.Notice picked = new com.ralnorel.mall.presentation.modules.shopcart.event.Notice();
        // The notice carries the address id as its message and is posted on the default EventBus,
        // as the address picker's answer would be.
        picked.message = info.address_list.id;
        org.greenrobot.eventbus.EventBus.getDefault().post(picked);
        waitFor(() -> shows(root, "共3件商品"));
        // Tapping the price text submits the order and starts the pay screen with the order's
        // code.
        AppSteps.tap(activity.findViewById(R.id.order_price_text));
        Intent pay = nextStarted(activity);
        assertEquals(PayMainActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("b2b_code"));
        // only the ordered (checked) item leaves the cart
        assertEquals(1, ShopcartManager.getStoreItemCount("S001"));
        assertEquals("I1004", ShopcartManager.getStoreProducts("S001").get(0).sic_code);
    }

    @Test
    public void unavailableItemsLeaveTheCartAfterTheCheck() {
        TestSupport.loggedIn();
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 1));
        // The backend reports this product in the "已下架或售罄" dialog, and confirming it removes the
        // product.
        ShopcartManager.addProduct(item("I9999", "下架商品", 10.0, 1));
        ShopcartActivity cart = openCart().get();
        TestSupport.later();
        AppSteps.tap(cart.findViewById(R.id.btn_pour_off));
        View dialog = dialogWith("已下架或售罄");
        // The first TextView reading "确定" inside that dialog is its confirm button.
        AppSteps.tap(textViews(dialog, "确定").get(0));
        waitFor(() -> ShopcartManager.getStoreItemCount("S001") == 1);
        assertFalse(shows(cart.getWindow().getDecorView(), "下架商品"));

        // a store the backend no longer knows: the check fails, a dialog shows why, the cart stays
        ShopcartManager.clearCart(TestSupport.app());
        ProductModel closed = item("I1001", "金龙鱼大米", 52.0, 1);
        // A store code the backend does not know, so the check fails with "店铺不存在".
        closed.sc_code = "S404";
        closed.store_name = "已关闭的店";
        ShopcartManager.addProduct(closed);
        ShopcartActivity other = openCart("已关闭的店").get();
        TestSupport.later();
        AppSteps.tap(other.findViewById(R.id.btn_pour_off));
        AppSteps.tap(TestSupport.labelled(dialogWith("店铺不存在"), "确定"));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // After a failed check the item stays: the count is still 1.
        assertEquals(1, ShopcartManager.getTotalCount());
    }

    @Test
    public void storeTotalsAndSelection() {
        ProductModel rice = item("I1001", "金龙鱼大米", 52.0, 2);
        ProductModel oil = item("I1002", "鲁花花生油", 120.0, 3);
        oil.type = "SPECIAL";
        oil.special_price = 99.0;
        oil.max_buy = 2;
        ProductModel soy = item("I1003", "海天生抽", 15.0, 10);
        soy.type = "LADDER";
        // Each ladder row is [from, to, price]. With 10 bottles the test expects the 13.5 tier, so
        // 10 × 13.5 = 135 rather than 10 × 15 = 150.
        soy.rule = new String[][]{{"1", "9", "15.0"}, {"10", "", "13.5"}};
        ShopcartManager.addProduct(rice);
        ShopcartManager.addProduct(oil);
        ShopcartManager.addProduct(soy);
        // special price only up to the limit, the ladder tier from 10 on
        assertEquals(104 + 2 * 99 + 120 + 135, ShopcartManager.calculateStoreTotal("S001", true), 0.001);
        // The flag is changed on the same object that was added, and the new total shows the
        // manager reads it: 104 + 135 = 239.
        oil.isChecked = false;
        assertEquals(104 + 135, ShopcartManager.calculateStoreTotal("S001", true), 0.001);
        assertTrue(ShopcartManager.hasCheckedProduct());
        // Something is still checked, but the oil is not, so the cart is not all checked.
        assertFalse(ShopcartManager.isAllChecked());
    }

    @Test
    public void changedPriceIsConfirmedAndAMissingOrOutOfRangeAddressAsksForAnother() {
        TestSupport.loggedIn();
        // the cart holds an old price; the check names the new one and goes on after 确定
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 50.0, 1));
        ShopcartActivity cart = openCart().get();
        TestSupport.later();
        AppSteps.tap(cart.findViewById(R.id.btn_pour_off));
        AppSteps.tap(textViews(dialogWith("价格已变为52.00元"), "确定").get(0));
        assertEquals(ConfirmOrderInfoActivity.class.getName(), nextStarted(cart).getComponent().getClassName());

        // a store that does not deliver to the default address: 确定 opens the address screen
        ShopcartManager.clearCart(TestSupport.app());
        ProductModel beer = item("I2001", "青岛啤酒", 48.0, 3);
        // 3 × 48 = 144 clears this store's minimum of 100, so the checkout gets as far as the
        // delivery-range check.
        beer.sc_code = "S002";
        beer.store_name = "福田酒水商行";
        beer.min_money = 100;
        ShopcartManager.addProduct(beer);
        ShopcartActivity other = openCart("福田酒水商行").get();
        TestSupport.later();
        AppSteps.tap(other.findViewById(R.id.btn_pour_off));
        AppSteps.tap(textViews(dialogWith("配送范围"), "确定").get(0));
        Intent address = nextStarted(other);
        assertEquals("com.ralnorel.mall.presentation.modules.map.AddAddressActivity", address.getComponent().getClassName());
        // add is false here, unlike the no-address case below, which must pass true.
        assertFalse(address.getBooleanExtra("add", true));

        // with its only address deleted (the form offers no 删除 for it), the check asks to add one: 确定 opens the add screen
        com.ralnorel.mall.data.model.AddressModel.Address only = ((com.ralnorel.mall.data.model.AddressModel)
                TestSupport.call(cb -> TestSupport.action().fetchAddresses(null, null, cb))).lists.get(0);
        // Setting the status to DISABLE and saving it through updateAddress removes the only
        // address on the backend side.
        only.status = "DISABLE";
        TestSupport.call(cb -> TestSupport.action().updateAddress(only, cb));
        TestSupport.later();
        AppSteps.tap(other.findViewById(R.id.btn_pour_off));
        AppSteps.tap(textViews(dialogWith("请先添加收货地址"), "确定").get(0));
        assertTrue(nextStarted(other).getBooleanExtra("add", false));
    }

    @Test
    public void editModeSelectAllDeleteEmptiesTheCart() {
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 1));
        ShopcartManager.addProduct(item("I1004", "太太乐鸡精", 18.0, 2));
        ShopcartActivity cart = openCart().get();
        View root = cart.getWindow().getDecorView();
        // The delete action is hidden until edit mode starts.
        assertFalse(shows(root, "删除"));
        AppSteps.tap(textViews(root, "编辑").get(0));
        assertTrue(shows(root, "完成") && shows(root, "删除"));
        // the check box passes the tap to the select-all row around it
        AppSteps.tap(((View) textViews(root, "全选").get(0).getParent()));
        // the rows redraw checked
        waitFor(ShopcartManager::isAllChecked);
        AppSteps.tap(textViews(root, "删除").get(0));
        AppSteps.tap(TestSupport.labelled(dialogWith("是否删除已选商品？"), "是"));
        // Deleting is confirmed in a dialog and applied asynchronously, so the test waits for an
        // empty manager.
        waitFor(() -> ShopcartManager.getTotalCount() == 0);
        assertFalse(shows(root, "金龙鱼大米") || shows(root, "删除") || shows(root, "编辑"));
        // With nothing left, the edit and delete actions go and the empty-state text shows.
        assertTrue(shows(root, "暂无数据"));
    }

    @Test
    public void confirmOrderTakesACouponFromThePickerOrNone() {
        TestSupport.loggedIn();
        // two bags: 104 reaches the 满100 coupons
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 2));
        ShopcartActivity cart = openCart().get();
        TestSupport.later();
        AppSteps.tap(cart.findViewById(R.id.btn_pour_off));
        ConfirmOrderInfoActivity confirm = Robolectric.buildActivity(ConfirmOrderInfoActivity.class, nextStarted(cart)).setup().visible().get();
        View root = confirm.getWindow().getDecorView();
        // the user scrolls down to the footer
        android.support.v7.widget.RecyclerView items = confirm.findViewById(R.id.item_list);
        // The coupon row sits in the footer, which is bound only once the list scrolls to its last
        // position.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(root, "优惠券"));
        TestSupport.later();
        AppSteps.tap(((View) TestSupport.labelled(root, "优惠券").getParent()));
        Intent pick = nextStarted(confirm);
        // The picker gets the checked goods' total: 2 × 52 = 104.0.
        assertEquals(104.0, pick.getDoubleExtra("amount", 0), 0.001);

        com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity picker = Robolectric.buildActivity(
                com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity.class, pick).setup().visible().get();
        android.support.v7.widget.RecyclerView coupons = picker.findViewById(R.id.coupon_list_rv);
        // A row's tag holds its coupon entity once it is bound, so the test waits for the tag as
        // well as for rows.
        waitFor(() -> coupons.getChildCount() > 0 && coupons.getChildAt(0).getTag() != null);
        // tap the first usable coupon: the summary is asked again with it, and the pay amount drops by its value
        View row = coupons.getChildAt(0);
        com.ralnorel.mall.data.model.CouponModel.CouponEntity chosen = (com.ralnorel.mall.data.model.CouponModel.CouponEntity) row.getTag();
        assertTrue(chosen.isEnable());
        AppSteps.tap(row);
        waitFor(() -> confirm.orderInfo.coupon != null && chosen.coupon_code.equals(confirm.orderInfo.coupon.coupon_code));
        // Expected pay amount: for example, a coupon worth 10 gives formatDecimal(94.0).
        String payAmount = com.ralnorel.mall.data.helper.TextFormatUtils.formatDecimal(104.0 - confirm.orderInfo.coupon.number);
        waitFor(() -> shows(root, payAmount));
        // 不使用优惠券: no coupon is taken off, the footer shows the full amount and no coupon sum
        TestSupport.later();
        // A second picker is built from the same intent, and its "不使用优惠券" entry answers the
        // confirm screen with no coupon.
        AppSteps.tap(TestSupport.labelled(Robolectric.buildActivity(com.ralnorel.mall.presentation.modules.coupon.DiscountCouponActivity.class, pick)
                .setup().visible().get().getWindow().getDecorView(), "不使用优惠券"));
        // Either no coupon object or one with an empty code counts as no coupon.
        waitFor(() -> confirm.orderInfo.coupon == null || "".equals(confirm.orderInfo.coupon.coupon_code));
        waitFor(() -> !shows(root, payAmount));
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        AppSteps.waitFor(() -> shows(root, "104.00"));
        // usable is the remaining coupon's number or 0, and the loop requires that no TextView
        // reads exactly the reduced amount or the coupon sum.
        int usable = confirm.orderInfo.coupon == null ? 0 : confirm.orderInfo.coupon.number;
        for (String sum : new String[]{com.ralnorel.mall.data.helper.TextFormatUtils.formatDecimal(104.0 - usable),
                com.ralnorel.mall.data.helper.TextFormatUtils.formatDecimal(usable)}) {
            assertTrue(sum, textViews(root, sum).stream().noneMatch(t -> t.getText().toString().equals(sum)));
        }
    }
}
