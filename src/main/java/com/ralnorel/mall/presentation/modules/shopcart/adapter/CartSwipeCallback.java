/*
 * Drives swipe gestures on cart product lists. A finished swipe is passed to the SwipeListener as
 * an adapter position. While swiping, the row slides and fades in proportion to the distance
 * moved. Rows implementing SelectableHolder are told when a gesture selects them and when it
 * clears them. Long-press dragging is turned off.
 */
package com.ralnorel.mall.presentation.modules.shopcart.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public final class CartSwipeCallback extends ItemTouchHelper.Callback {
    private final SwipeListener swipeListener;

    public CartSwipeCallback(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // In a grid the flags are drag 15 and swipe 0, so grid rows cannot be swiped. Other
        // layouts get drag 3 and swipe 16.
        return recyclerView.getLayoutManager() instanceof GridLayoutManager ? makeMovementFlags(15, 0) : makeMovementFlags(3, 16);
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // DeleteProductHandler uses this position to index the touched store's product list.
        this.swipeListener.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves are accepted only between rows of the same view type.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        viewHolder.getAdapterPosition();
        target.getAdapterPosition();
        return true;
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Rows of view type 1005 are not drawn by this callback at all.
        if (recyclerView.getAdapter().getItemViewType(viewHolder.getAdapterPosition()) != 1005) {
            if (actionState == 1) {
                // Fade the item out while it is swiped away.
                viewHolder.itemView.setAlpha(1.0f - (Math.abs(dX) / viewHolder.itemView.getWidth()));
                viewHolder.itemView.setTranslationX(dX);
                return;
            }
            // Action states other than 1 fall back to the default drawing.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha is put back to 1 because onChildDraw lowered it, and a reused or returned row
        // would otherwise stay faded.
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof SelectableHolder) {
            ((SelectableHolder) viewHolder).onItemCleared();
        }
    }

    @Override // android.support.v7.widget.helper.ItemTouchHelper.Callback
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-zero action state, meaning a gesture has started, marks the row selected. The
        // idle notification does not.
        if (actionState != 0 && (viewHolder instanceof SelectableHolder)) {
            ((SelectableHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
