/*
 * Finishes a plus animation: restores button states after the expand sequence and reports the
 * change done to the animator.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class PlusAnimationListener extends AnimatorListenerAdapter {
    final boolean zeroed;
    final ProductViewHolder holder;
    final CartItemAnimator owner;

    PlusAnimationListener(
            CartItemAnimator cartItemAnimator, boolean isFirstAdd,
            ProductViewHolder productViewHolder) {
        zeroed = isFirstAdd;
        holder = productViewHolder;
        owner = cartItemAnimator;
    }

    @Override public final void onAnimationEnd(Animator animation) {
        // Runs for the first add or a forced expand; it clears the shared skip flag so only one
        // animation uses it, and re-enables both buttons disabled when the sequence started.
        if (zeroed || CartItemAnimator.skipNextAnimation) {
            CartItemAnimator.skipNextAnimation = false;
            holder.plusButton.setEnabled(true);
            holder.minusButton.setEnabled(true);
        }

        owner.plusAnimations.remove(holder);

        // A holder can have plus and minus sets at once, so the finish is dispatched only when
        // neither map still holds it.
        if (!owner.minusAnimations.containsKey(holder)
                && !owner.plusAnimations.containsKey(holder)) {
            owner.dispatchAnimationFinished(holder);
        }
    }
}
