/*
 * Checks the quantity rules of StoreHelper and QuantityTextWatcher directly on a bare
 * ProductModel, with a plain Robolectric Activity as the context for toasts and views. The first
 * test covers the stock cap, the 999 cap, the max-buy limit and the clamping of typed text; the
 * second covers ladder prices chosen by quantity.
 */
package com.ralnorel.mall.presentation.modules.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.modules.store.dialog.QuantityInputHolder;
import com.ralnorel.mall.presentation.modules.store.dialog.QuantityTextWatcher;
import com.ralnorel.mall.presentation.modules.store.util.StoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The quantity rules of product rows, the detail page and the quantity dialog. */
@RunWith(RobolectricTestRunner.class)
public class QuantityRulesTest {

    @Test
    public void stockCapMaxBuyAndTypedQuantity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductModel p = new ProductModel();
        p.stock = 5;
        p.localNumber = 5;
        // Reaching the stock counts as exceeded: a quantity of 5 against stock 5 returns true and
        // shows the toast, while 4 returns false.
        assertTrue(StoreHelper.isStockExceeded(activity, p));
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        p.localNumber = 4;
        assertFalse(StoreHelper.isStockExceeded(activity, p));

        p.localNumber = 998;
        assertFalse(StoreHelper.isMaxQuantityReached(p));
        p.localNumber = 999;
        // The 999 cap is reached at equality: 998 is false, 999 true.
        assertTrue(StoreHelper.isMaxQuantityReached(p));

        // max-buy: only SPECIAL and REWARD_GIFT are limited, and 0 means no limit
        p.type = "SPECIAL";
        p.max_buy = 5;
        p.have_buy = 3;
        p.localNumber = 3;
        // With 3 already bought and max_buy 5, a quantity of 3 trips the limit while 2 does not.
        assertTrue(StoreHelper.checkMaxBuyLimit(activity, p));
        p.localNumber = 2;
        assertFalse(StoreHelper.checkMaxBuyLimit(activity, p));
        p.max_buy = 0;
        p.localNumber = 50;
        assertFalse(StoreHelper.checkMaxBuyLimit(activity, p));

        // typed quantity: no more than the stock, and never above 999
        QuantityInputHolder holder = new QuantityInputHolder(activity);
        EditText input = new EditText(activity);
        p.stock = 50;
        input.addTextChangedListener(new QuantityTextWatcher(holder, p));
        // The watcher rewrites the text as it changes, so 120 typed against stock 50 reads back as
        // 50.
        input.setText("120");
        assertEquals("50", input.getText().toString());
        // Stock is raised to 5000 so the 999 cap, not the stock, is what clamps 1200.
        p.stock = 5000;
        input.setText("1200");
        assertEquals("999", input.getText().toString());
    }

    @Test
    public void ladderPriceFollowsTheQuantity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView price = new TextView(activity);
        ProductModel p = new ProductModel();
        p.type = "LADDER";
        p.price = 6;
        // Each rule row holds a lower bound, an upper bound and a price; the second row's empty
        // upper bound is matched by 12 here.
        p.rule = new String[][]{{"2", "9", "5.00"}, {"10", "", "4.50"}};
        p.localNumber = 3;
        StoreHelper.updateLadderPrice(p, price);
        assertEquals(5.0, p.special_price, 0.001);
        p.localNumber = 12;
        StoreHelper.updateLadderPrice(p, price);
        assertEquals(4.5, p.special_price, 0.001);
        p.localNumber = 1;
        StoreHelper.updateLadderPrice(p, price);
        // Below the first tier, a quantity of 1 gives a special_price of 0, not the base price of
        // 6.
        assertEquals(0, p.special_price, 0.001);
    }
}
