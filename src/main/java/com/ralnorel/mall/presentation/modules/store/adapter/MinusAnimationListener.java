/*
 * Finishes a minus animation. After a last-unit removal it restores the enabled state of the
 * collapsed controls, then reports the change done once no other set is running on the holder.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MinusAnimationListener extends AnimatorListenerAdapter {
    final boolean zeroed;
    final ProductViewHolder holder;
    final CartItemAnimator owner;

    MinusAnimationListener(
            CartItemAnimator cartItemAnimator, boolean isLastRemove,
            ProductViewHolder productViewHolder) {
        owner = cartItemAnimator;
        zeroed = isLastRemove;
        holder = productViewHolder;
    }

    @Override public final void onAnimationEnd(Animator animation) {
        // After collapsing, both buttons are enabled again and the count is made unclickable,
        // matching the collapsed bind state.
        if (zeroed) {
            holder.minusButton.setEnabled(true);
            holder.plusButton.setEnabled(true);
            holder.countText.setEnabled(false);
        }

        owner.minusAnimations.remove(holder);

        // Also reached through cancel, since a cancelled Animator still calls onAnimationEnd.
        if (!owner.minusAnimations.containsKey(holder)
                && !owner.plusAnimations.containsKey(holder)) {
            owner.dispatchAnimationFinished(holder);
        }
    }
}
