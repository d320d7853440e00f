/*
 * Tests single cart rows and store cards on ShopcartActivity, reusing CartJobsTest.item and
 * openCart. emptyCart clears ShopcartManager before and after each test, since the manager's state
 * is static. store() and the two productRow helpers reach the view holders of the outer store list
 * and of each store's inner goods list. swipeAway drives raw touch events through a store's goods
 * list to start a swipe delete. Only confirmOrderOtherAddressStorePhoneAndRemark logs in, because
 * it goes on to the backend checkout, while the other tests stay within the cart and the pages it
 * opens.
 */
package com.ralnorel.mall.presentation.modules.shopcart;

import static com.ralnorel.mall.presentation.base.TestSupport.dialogWith;
import static com.ralnorel.mall.presentation.base.TestSupport.labelled;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.shows;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static com.ralnorel.mall.presentation.modules.shopcart.CartJobsTest.item;
import static com.ralnorel.mall.presentation.modules.shopcart.CartJobsTest.openCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.shopcart.adapter.StoreGroupViewHolder;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of one cart row and one store card: quantity, checks, swipe delete and the jumps out. */
@RunWith(RobolectricTestRunner.class)
public class CartRowJobsTest {

    @Before
    @After
    public void emptyCart() {
        ShopcartManager.clearCart(TestSupport.app());
    }

    static StoreGroupViewHolder store(ShopcartActivity cart, int position) {
        RecyclerView stores = cart.findViewById(R.id.cart_list);
        // Returns null when the position is not laid out, so callers use positions already on
        // screen.
        return (StoreGroupViewHolder) stores.findViewHolderForAdapterPosition(position);
    }

    static View productRow(StoreGroupViewHolder store, int position) {
        // Position-based lookup, which works only for rows the inner list has laid out.
        return store.goodsList.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row that shows the given product. */
    static RecyclerView.ViewHolder productRow(StoreGroupViewHolder store, String sic) {
        // Scans only attached child views and matches the ProductModel a row holds as its tag by
        // sic_code.
        for (int i = 0; i < store.goodsList.getChildCount(); i++) {
            View row = store.goodsList.getChildAt(i);
            if (row.getTag() instanceof ProductModel && sic.equals(((ProductModel) row.getTag()).sic_code)) {
                return store.goodsList.getChildViewHolder(row);
            }
        }
        // Fails the test with the sic it looked for rather than returning null.
        throw new AssertionError("no row for " + sic);
    }

    static void swipeAway(StoreGroupViewHolder store, String sic) {
        View row = productRow(store, sic).itemView;
        // getTop is relative to the goods list, so y is the row's vertical middle in that list's
        // coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // The events go straight to the store's inner list through dispatchTouchEvent, and x runs
        // from 5 px inside the row's right edge to 5 px from its left.
        com.ralnorel.mall.presentation.AppSteps.swipe(store.goodsList::dispatchTouchEvent, row.getWidth() - 5, 5, y, 150);
    }

    @Test
    public void minusAndTypedQuantityChangeTheCount() {
        ProductModel rice = item("I1001", "金龙鱼大米", 52.0, 3);
        // min_num 2 with 3 in the cart allows one step down, to 2, and the second minus is
        // refused.
        rice.min_num = 2;
        ShopcartManager.addProduct(rice);
        ShopcartActivity cart = openCart().get();
        View row = productRow(store(cart, 0), 0);
        TextView count = row.findViewById(R.id.tv_cart_number);
        AppSteps.tap(row.findViewById(R.id.btn_reduce));
        waitFor(() -> "2".equals(count.getText().toString()));
        // 2 × 52.0 = 104.0 after one minus.
        assertEquals(104.0, ShopcartManager.calculateStoreTotal("S001", true), 0.001);
        // under the minimum: refused with a toast, the count stays
        AppSteps.tap(row.findViewById(R.id.btn_reduce));
        assertEquals("起购数不能少于2袋！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("2", count.getText().toString());

        // tapping the count opens the quantity dialog; the typed amount counts once it closes
        AppSteps.tap(count);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.quantityInput);
        assertEquals("2", input.getText().toString());
        // The new text is set before the dismiss, because the typed amount counts only once the
        // dialog closes.
        input.setText("5");
        dialog.dismiss();
        waitFor(() -> "5".equals(count.getText().toString()));
        // 5 × 52.0 = 260.0.
        assertEquals(260.0, ShopcartManager.calculateStoreTotal("S001", true), 0.001);
    }

    @Test
    public void checkingOneItemOrOneStore() {
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 2));
        ShopcartManager.addProduct(item("I1004", "太太乐鸡精", 18.0, 1));
        ShopcartActivity cart = openCart().get();
        StoreGroupViewHolder store = store(cart, 0);
        // unchecking one item takes it out of the total and the store check
        AppSteps.tap(productRow(store, "I1004").itemView.findViewById(R.id.cb_select));
        waitFor(() -> !store(cart, 0).checkBox.isChecked());
        // Only the rice counts now: 2 × 52.0 = 104.0.
        assertEquals(104.0, ShopcartManager.calculateStoreTotal("S001", true), 0.001);
        // the store title checks the whole store again, then unchecks it
        AppSteps.tap(store(cart, 0).storeInfoLayout);
        waitFor(() -> store(cart, 0).checkBox.isChecked());
        // The store tap checks both again: 104 + 18 = 122.
        assertEquals(122.0, ShopcartManager.calculateStoreTotal("S001", true), 0.001);
        // 122 is above the store's minimum of 50, so the checkout button is on.
        assertTrue(cart.findViewById(R.id.btn_pour_off).isEnabled());
        AppSteps.tap(store(cart, 0).storeInfoLayout);
        waitFor(() -> !ShopcartManager.hasCheckedProduct());
        assertFalse(store(cart, 0).checkBox.isChecked());
        // nothing checked: 结算 is off
        waitFor(() -> !cart.findViewById(R.id.btn_pour_off).isEnabled());
    }

    @Test
    public void aSpecialBoughtPastItsLimitCostsFullPrice() {
        ProductModel oil = item("I1002", "鲁花花生油", 120.0, 2);
        oil.type = "SPECIAL";
        oil.special_price = 99.0;
        oil.max_buy = 2;
        // have_buy 3 is already past max_buy 2, so no unit gets the special price: 2 × 120 = 240.
        oil.have_buy = 3;
        ShopcartManager.addProduct(oil);
        assertEquals(240.0, ShopcartManager.calculateStoreTotal("S001", false), 0.001);
    }

    @Test
    public void swipingAProductAsksBeforeDeleting() {
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 1));
        ShopcartManager.addProduct(item("I1004", "太太乐鸡精", 18.0, 2));
        ShopcartActivity cart = openCart().get();
        View root = cart.getWindow().getDecorView();
        // a finger drags the row to the start across the store's list
        StoreGroupViewHolder store = store(cart, 0);
        swipeAway(store, "I1004");
        AppSteps.tap(labelled(dialogWith("是否删除此商品？"), "否"));
        // getTotalCount counts products, not units: 2 here, although the quantities add up to 3.
        assertEquals(2, ShopcartManager.getTotalCount());
        // A translation of 0 means the refused row slid back into place.
        waitFor(() -> shows(root, "太太乐鸡精") && productRow(store, "I1004").itemView.getTranslationX() == 0);

        swipeAway(store, "I1004");
        AppSteps.tap(labelled(dialogWith("是否删除此商品？"), "是"));
        // Confirming removes the seasoning, leaving only the rice.
        assertEquals(1, ShopcartManager.getTotalCount());
        assertEquals("I1001", ShopcartManager.getStoreProducts("S001").get(0).sic_code);
    }

    @Test
    public void storeProductAndTopUpOpenTheirPages() {
        ProductModel soy = item("I1003", "海天生抽", 15.0, 1);
        ShopcartManager.addProduct(soy);
        ShopcartActivity cart = openCart().get();
        View root = cart.getWindow().getDecorView();
        TestSupport.later();
        // The store card's goods area opens the store page for S001.
        AppSteps.tap(store(cart, 0).goodsLayout);
        Intent storePage = nextStarted(cart);
        assertEquals("com.ralnorel.mall.presentation.modules.store.StoreActivity", storePage.getComponent().getClassName());
        assertEquals("S001", storePage.getStringExtra("sc_code"));

        // The product picture opens that product's detail page.
        AppSteps.tap(productRow(store(cart, 0), 0).findViewById(R.id.product_img));
        Intent detail = nextStarted(cart);
        assertEquals("com.ralnorel.mall.presentation.modules.store.StoreProductDetailActivity", detail.getComponent().getClassName());
        assertEquals("I1003", detail.getStringExtra("sic_code"));

        // the store's minimum is not reached: 结算 is off, the footer offers 去凑单 and opens the store
        waitFor(() -> shows(root, "去凑单"));
        // 1 × 15.0 = 15 is below the store minimum of 50, so the checkout button stays off.
        assertFalse(cart.findViewById(R.id.btn_pour_off).isEnabled());
        AppSteps.tap(((View) TestSupport.textViews(root, "去凑单").get(0).getParent()));
        Intent topUp = nextStarted(cart);
        assertEquals("S001", topUp.getStringExtra("sc_code"));
        // The store page learns it was opened from the cart through this extra.
        assertTrue(topUp.getBooleanExtra("isFromShopcart", false));
    }

    @Test
    public void confirmOrderOtherAddressStorePhoneAndRemark() {
        TestSupport.loggedIn();
        ShopcartManager.addProduct(item("I1001", "金龙鱼大米", 52.0, 1));
        ShopcartActivity cart = openCart().get();
        TestSupport.later();
        AppSteps.tap(cart.findViewById(R.id.btn_pour_off));
        Intent intent = nextStarted(cart);
        ConfirmOrderInfoActivity confirm = org.robolectric.Robolectric.buildActivity(ConfirmOrderInfoActivity.class, intent).setup().visible().get();
        View root = confirm.getWindow().getDecorView();
        com.ralnorel.mall.data.model.OrderConfirmInfoModel info = (com.ralnorel.mall.data.model.OrderConfirmInfoModel) intent.getSerializableExtra("orderConfirmInfo");
        waitFor(() -> shows(root, info.address_list.real_name));
        RecyclerView items = confirm.findViewById(R.id.item_list);
        // Position 0 of the confirm list is the header, and its first child is the address block.
        android.view.ViewGroup header = (android.view.ViewGroup) items.findViewHolderForAdapterPosition(0).itemView;

        // the address block opens the address list to choose another for this store
        TestSupport.later();
        AppSteps.tap(header.getChildAt(0));
        Intent addresses = nextStarted(confirm);
        assertEquals("com.ralnorel.mall.presentation.modules.map.AddressManagerActivity", addresses.getComponent().getClassName());
        assertTrue(addresses.getBooleanExtra("isFromOrderConfirmActivity", false));
        assertEquals("S001", addresses.getStringExtra("sc_code"));
        // The picker is told the store and the current address, so it can mark it and answer for
        // this order.
        assertEquals(info.address_list.id, addresses.getStringExtra("address_id"));
        // with a second address in range, the user picks it: the order is asked again for it and the header shows it
        TestSupport.saveAddress("张小三", TestSupport.MOBILE, "深圳市", "福田区", "华强广场", "5楼");
        View list = org.robolectric.Robolectric.buildActivity(com.ralnorel.mall.presentation.modules.map.AddressManagerActivity.class, addresses)
                .setup().get().getWindow().getDecorView();
        waitFor(() -> shows(list, "张小三"));
        TestSupport.later();
        AppSteps.tap(TestSupport.row(TestSupport.textViews(list, "张小三").get(0)));
        // (the row's tap is handled 200 ms later)
        com.ralnorel.mall.presentation.AppSteps.waitFor(() -> shows(root, "张小三") && shows(root, "华强广场"));
        // Looked up again because the header may have been rebound for the new address.
        header = (android.view.ViewGroup) items.findViewHolderForAdapterPosition(0).itemView;

        // the store phone asks, then dials
        TestSupport.later();
        AppSteps.tap((View) labelled(header, "联系商家").getParent());
        AppSteps.tap(labelled(dialogWith(info.store_info.phone), "拨打"));
        // Confirming "拨打" starts an intent whose data is a tel: Uri for the store's phone.
        assertEquals("tel:" + info.store_info.phone, org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivity().getData().toString());

        // the remark typed in the footer goes with the order (to the chosen address) and shows on its detail
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        // The remark field exists only once the footer row has been bound after the scroll.
        waitFor(() -> confirm.findViewById(R.id.remarkInput) != null);
        ((EditText) confirm.findViewById(R.id.remarkInput)).setText("下午送货");
        TestSupport.later();
        AppSteps.tap(confirm.findViewById(R.id.order_price_text));
        Intent pay = nextStarted(confirm);
        com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity detail = org.robolectric.Robolectric.buildActivity(
                com.ralnorel.mall.presentation.modules.order.OrderDetail.OrderDetailActivity.class, new Intent()
                        .putExtra("b2b_code", pay.getStringExtra("b2b_code")).putExtra("op_code", pay.getStringExtra("op_code"))).setup().visible().get();
        // The detail shows both the typed remark and the address picked above, so both went with
        // the order.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "下午送货") && shows(detail.getWindow().getDecorView(), "华强广场"));
    }
}
