/*
 * Turns a swipe into a delete request by asking for confirmation before anything is removed. The
 * static fields are shared state: CartTouchListener writes them on every touch and
 * DeleteConfirmListener reads them, so the list touched last is the one acted on.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.app.Activity;

import com.ralnorel.mall.data.helper.DialogUtils;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

public final class DeleteProductHandler implements SwipeListener {
    public static String cartKey;
    public static String sicCode;
    public static ShopCartAdapter adapter;
    private Activity activity;

    public DeleteProductHandler(Activity activity) {
        this.activity = activity;
    }

    @Override // SwipeListener
    public final void onSwiped(int position) {
        // A position equal to the product count is one past the last product and shows no dialog.
        // With 3 products, position 3 is ignored.
        if (position != ShopcartManager.getStoreProducts(cartKey).size()) {
            DialogUtils.showDialog(this.activity, "", "是否删除此商品？", "是", "否", new DeleteConfirmListener(this, position));
        }
    }
}
