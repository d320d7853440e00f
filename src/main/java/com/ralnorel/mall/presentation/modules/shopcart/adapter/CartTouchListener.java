/*
 * Watches touches on one store's product list. Each touch it sees records that list's adapter,
 * storeId and cartType in DeleteProductHandler's static fields, so the next swipe deletes from the
 * list last touched. It never takes over the touch stream.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

final class CartTouchListener implements RecyclerView.OnItemTouchListener {
    final ShopCartAdapter adapter;

    CartTouchListener(ShopCartAdapter shopCartAdapter) {
        this.adapter = shopCartAdapter;
    }

    @Override // android.support.v7.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // android.support.v7.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Remember the touched list so a later swipe deletes from the right store.
        DeleteProductHandler.cartKey = this.adapter.storeId;
        DeleteProductHandler.sicCode = this.adapter.cartType;
        DeleteProductHandler.adapter = this.adapter;
        // Returning false lets the touch carry on to the rows and to the ItemTouchHelper.
        return false;
    }

    @Override // android.support.v7.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
