/*
 * ItemTouchHelper callback that lets keyword rows be swiped toward the start edge and hands each
 * swiped position to a SwipeRemoveListener.
 */
package com.ralnorel.mall.presentation.modules.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    private SwipeRemoveListener listener;

    public SwipeDeleteCallback(SwipeRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows with view types 1003, 1004 or 1005 get zero flags, so they can be neither dragged
        // nor swiped.
        if (viewHolder.getItemViewType() == 1005 || viewHolder.getItemViewType() == 1004 || viewHolder.getItemViewType() == 1003) {
            return 0;
        }
        int swipeFlags = ItemTouchHelper.START;
        // No drag directions are allowed, and swipes go only toward the start edge.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Repeats the view-type guard for 1004 and 1005 before removing.
        if (viewHolder.getItemViewType() == 1005 || viewHolder.getItemViewType() == 1004) {
            return;
        }
        // An adapter position is passed on, and the listener maps it to a data index.
        listener.onRemove(viewHolder.getAdapterPosition());
    }

}
