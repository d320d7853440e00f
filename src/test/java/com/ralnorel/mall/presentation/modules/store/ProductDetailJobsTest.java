/*
 * Drives the product page opened with only a sic_code, under Robolectric with a logged-in session
 * and an emptied cart. After the product loads, it opens the image gallery and closes it with a
 * tap, then adds the product with +. It sets a quantity through the dialog and checks the ladder
 * price rising and falling with it. Last it follows the links to the store and to the cart, and
 * each tap whose launched screen next checks comes right after a forgetTaps.
 */
package com.ralnorel.mall.presentation.modules.store;

import static com.ralnorel.mall.presentation.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.shopcart.ShopcartActivity;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product page as an order line opens it: by sic_code alone, loaded from Item.Item.get. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest {

    @Test
    public void detailLoadsBySicCodeAddsToTheCartAndOpensStoreAndCart() {
        TestSupport.loggedIn();
        // The cart is emptied first so the store's item count below starts from zero and reads 1
        // after a single +.
        ShopcartManager.clearCart(TestSupport.app());
        forgetTaps();
        Intent intent = new Intent(TestSupport.app(), StoreProductDetailActivity.class).putExtra("sic_code", "I1003");
        StoreProductDetailActivity detail = Robolectric.buildActivity(StoreProductDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The product loads after setup, so the test polls until its name is on screen before
        // reading detail.product.
        waitFor(() -> find(root, "海天生抽") != null);
        assertEquals("I1003", detail.product.sic_code);

        // an image opens the zoomable gallery at that image; a tap on the photo leaves it
        tap(((android.view.ViewGroup) firstOf(root, android.support.v4.view.ViewPager.class)).getChildAt(0));
        Intent zoom = next(ZoomImageViewPagerActivity.class);
        // The gallery gets the product's whole image list, not only the tapped image.
        assertEquals(detail.product.goods_img_new, zoom.getStringArrayListExtra("imageUrls"));
        ZoomImageViewPagerActivity gallery = Robolectric.buildActivity(ZoomImageViewPagerActivity.class, zoom).setup().get();
        tap(firstOf(gallery.getWindow().getDecorView(), uk.co.senab.photoview.PhotoView.class));
        waitFor(gallery::isFinishing);

        tap(detail.findViewById(R.id.btn_plus));
        // The count is of distinct products in store S001, so it reads 1 while the quantity is 2.
        assertEquals(1, ShopcartManager.getStoreItemCount("S001"));
        assertEquals(2, detail.product.localNumber);   // the first tap jumps to min_num (2)
        assertEquals("2", ((android.widget.TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(text(root).contains("满10瓶13.5元/瓶"));   // the promotion

        // the number opens the quantity dialog; 10 reaches the ladder's lower price, − goes back under it
        forgetTaps();
        tap(detail.findViewById(R.id.tv_num));
        // getLatestDialog returns the last dialog shown, here the one the tap just opened.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.quantityInput)).setText("10");
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        // The price changes only after the Enter key-up commits the typed 10, so the test waits
        // for it before asserting.
        waitFor(() -> detail.product.special_price == 13.5);
        assertEquals(13.5, detail.product.special_price, 0.001);
        assertEquals(10, ShopcartManager.getStoreProducts("S001").get(0).localNumber);
        tap(detail.findViewById(R.id.btn_minus));
        assertEquals("9", ((android.widget.TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        // Nine is below the ladder's threshold of 10, so the 13.5 price gives way to 15.0.
        assertEquals(15.0, detail.product.special_price, 0.001);

        forgetTaps();
        tap(detail.findViewById(R.id.rlayout_detail_skip_to_store));
        assertEquals("S001", next(StoreActivity.class).getStringExtra("sc_code"));
        forgetTaps();
        tap(detail.findViewById(R.id.rlayout_store_skip_to_shopcart));
        assertEquals("I1003", next(ShopcartActivity.class).getStringExtra("sic_code"));
    }
}
