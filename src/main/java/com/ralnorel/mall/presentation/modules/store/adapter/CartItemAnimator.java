/*
 * Animates the quantity controls of product rows when an item change carries a string payload, and
 * leaves all other changes to DefaultItemAnimator. recordPreLayoutInformation turns the first
 * string payload into an ActionHolderInfo, and animateChange reads its action to run a plus or
 * minus AnimatorSet on the holder. Each running set is stored in a per-holder map.
 * PlusAnimationListener and MinusAnimationListener remove the entry when the set ends and report
 * the change finished only once neither map holds the holder, so cancelling a set also finishes
 * it, which endAnimation and endAnimations rely on.
 */
package com.ralnorel.mall.presentation.modules.store.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.OvershootInterpolator;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.store.event.ResetEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CartItemAnimator extends DefaultItemAnimator {

  /**
   * Shared by every instance; gives the button press a slight bounce past full size.
   */
  public static final OvershootInterpolator interpolator = new OvershootInterpolator();
  /**
   * Static and shared by all rows: when set, the next plus animation also plays the expand
   * sequence, and PlusAnimationListener clears it when that animation ends.
   */
  public static boolean skipNextAnimation = false;
  /**
   * Running set per holder; the animation listeners remove entries, not this class.
   */
  Map<RecyclerView.ViewHolder, AnimatorSet> plusAnimations = new HashMap<>();
  Map<RecyclerView.ViewHolder, AnimatorSet> minusAnimations = new HashMap<>();
  private AnimatorSet plusAnimator;
  private AnimatorSet minusAnimator;

  /**
   * Cancelling fires the set's end callback, which removes it from its map and may dispatch the
   * finish, so a new animation on the same holder starts from a clean map.
   */
  private void cancelAnimations(RecyclerView.ViewHolder viewHolder) {
    if (plusAnimations.containsKey(viewHolder)) {
      plusAnimations.get(viewHolder).cancel();
    }
    if (minusAnimations.containsKey(viewHolder)) {
      minusAnimations.get(viewHolder).cancel();
    }
  }

  private synchronized void playPlusAnimation(ProductViewHolder viewHolder) {

    plusAnimator = new AnimatorSet();

    ObjectAnimator plusXAnimator =
        ObjectAnimator.ofFloat(viewHolder.plusButton, "scaleX", 0.8f, 1f);
    plusXAnimator.setDuration(300);
    plusXAnimator.setInterpolator(interpolator);

    ObjectAnimator plusYAnimator =
        ObjectAnimator.ofFloat(viewHolder.plusButton, "scaleY", 0.8f, 1f);
    plusYAnimator.setDuration(300);
    plusYAnimator.setInterpolator(interpolator);

    // The count text is set from localNumber before this runs, so a value of 1 means the item just
    // went from 0 to 1 and the collapsed minus button and count must slide out.
    boolean isFirstAdd = viewHolder.product.localNumber == 1;
    if (isFirstAdd || skipNextAnimation) {

      // Both buttons stay disabled until PlusAnimationListener re-enables them, so taps cannot
      // start overlapping expand sequences.
      viewHolder.countText.setEnabled(true);
      viewHolder.plusButton.setEnabled(false);
      viewHolder.minusButton.setEnabled(false);
      EventBus.getDefault().post(new ResetEvent());

      //minus button anim
      ObjectAnimator plusRotateAnimator =
          ObjectAnimator.ofFloat(viewHolder.minusButton, "rotation", 0f, 360f);
      plusRotateAnimator.setDuration(300);

      ObjectAnimator plusAlphaAnimator =
          ObjectAnimator.ofFloat(viewHolder.minusButton, "alpha", 0.1f, 1f);
      plusAlphaAnimator.setDuration(300);

      // The minus button ends left of its rest position by its size plus the margin; for example a
      // size of 24 and margin of 8 puts it at -32 px, while the count text moves by the margin
      // only, to -8 px. These match the expanded layout ProductAdapter applies on bind.
      float translationX =
          -(viewHolder.minusButton.getContext().getResources().getDimension(R.dimen.quentity_size)
              + viewHolder.minusButton.getContext()
              .getResources()
              .getDimension(R.dimen.quentity_margin));
      ObjectAnimator plusTranslationAnimator =
          ObjectAnimator.ofFloat(viewHolder.minusButton, "translationX",
              viewHolder.minusButton.getTranslationX(), translationX);
      plusTranslationAnimator.setDuration(300);

      //count text anim
      ObjectAnimator countAlphaAnimator =
          ObjectAnimator.ofFloat(viewHolder.countText, "alpha", 0.1f, 1f);
      countAlphaAnimator.setDuration(300);

      float minusTranslationX =
          -viewHolder.minusButton.getContext()
              .getResources()
              .getDimension(R.dimen.quentity_margin);
      ObjectAnimator countTranslationAnimator =
          ObjectAnimator.ofFloat(viewHolder.countText, "translationX",
              viewHolder.countText.getTranslationX(), minusTranslationX);
      countTranslationAnimator.setDuration(300);

      plusAnimator.playTogether(plusRotateAnimator, plusAlphaAnimator, plusTranslationAnimator,
          countAlphaAnimator, countTranslationAnimator);

      plusAnimator.play(plusXAnimator)
          .with(plusYAnimator)
          .with(plusRotateAnimator)
          .with(plusAlphaAnimator)
          .with(plusTranslationAnimator)
          .with(countAlphaAnimator)
          .with(countTranslationAnimator);
    } else {
      plusAnimator.play(plusXAnimator).with(plusYAnimator);
    }

    plusAnimator.addListener(new PlusAnimationListener(this, isFirstAdd, viewHolder));
    plusAnimator.start();

    // Replaces any earlier entry for this holder, which cancelAnimations has already cancelled.
    plusAnimations.put(viewHolder, plusAnimator);
  }

  /**
   * Returning true makes RecyclerView pass the same holder as old and new, so the animation plays
   * on the row already on screen.
   */
  @Override public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
    return true;
  }

  @Override public boolean animateChange(@NonNull RecyclerView.ViewHolder oldViewHolder,
      @NonNull RecyclerView.ViewHolder newViewHolder, @NonNull ItemHolderInfo preInfo,
      @NonNull ItemHolderInfo postInfo) {

    cancelAnimations(newViewHolder);

    // Only changes recorded with an action payload get custom animation. All others go to
    // DefaultItemAnimator.
    if (!(preInfo instanceof ActionHolderInfo)) {
      return super.animateChange(oldViewHolder, newViewHolder, preInfo, postInfo);
    }
    if (preInfo instanceof ActionHolderInfo) {
      ActionHolderInfo holderInfo = (ActionHolderInfo) preInfo;
      ProductViewHolder viewHolder = (ProductViewHolder) newViewHolder;
      // The count is written from the product before any animation starts, so the row shows the
      // new quantity at once.
      viewHolder.countText.setText(viewHolder.product.localNumber + "");

      if ("action_plus_button_clicked".equals(holderInfo.action)) {
        playPlusAnimation(viewHolder);
      }

      // An unknown action animates nothing, so the change finishes at once.
      if (!"action_plus_button_clicked".equals(holderInfo.action)
          && !"action_minus_button_clicked".equals(holderInfo.action)) {
        dispatchAnimationFinished(viewHolder);
      }

      if ("action_minus_button_clicked".equals(holderInfo.action)) {
        minusAnimator = new AnimatorSet();

        ObjectAnimator plusXAnimator =
            ObjectAnimator.ofFloat(viewHolder.minusButton, "scaleX", 0.8f, 1f);
        plusXAnimator.setDuration(300);
        plusXAnimator.setInterpolator(interpolator);

        ObjectAnimator plusYAnimator =
            ObjectAnimator.ofFloat(viewHolder.minusButton, "scaleY", 0.8f, 1f);
        plusYAnimator.setDuration(300);
        plusYAnimator.setInterpolator(interpolator);

        minusAnimator.play(plusXAnimator).with(plusYAnimator);

        // Zero or below means the last unit was removed: the minus button and count fade, spin
        // back and return to translationX 0, the collapsed layout ProductAdapter uses for items
        // that are not expanded.
        boolean isLastRemove = viewHolder.product.localNumber <= 0;
        if (isLastRemove) {
          viewHolder.minusButton.setEnabled(false);
          viewHolder.plusButton.setEnabled(false);
          EventBus.getDefault().post(new ResetEvent());

          //minus button anim
          ObjectAnimator minusRotateAnimator =
              ObjectAnimator.ofFloat(viewHolder.minusButton, "rotation", 0f, -360f);
          minusRotateAnimator.setDuration(300);

          ObjectAnimator minusAlphaAnimator =
              ObjectAnimator.ofFloat(viewHolder.minusButton, "alpha", 1f, 0.1f);
          minusAlphaAnimator.setDuration(300);

          float translationX = 0;
          ObjectAnimator minusTranslationAnimator =
              ObjectAnimator.ofFloat(viewHolder.minusButton, "translationX",
                  viewHolder.minusButton.getTranslationX(), translationX);
          minusTranslationAnimator.setDuration(300);

          //count text anim
          ObjectAnimator countAlphaAnimator =
              ObjectAnimator.ofFloat(viewHolder.countText, "alpha", 1f, 0.1f);
          countAlphaAnimator.setDuration(300);

          float plusTranslationX = 0;
          ObjectAnimator countTranslationAnimator =
              ObjectAnimator.ofFloat(viewHolder.countText, "translationX",
                  viewHolder.countText.getTranslationX(), plusTranslationX);
          countTranslationAnimator.setDuration(300);

          minusAnimator.playTogether(minusRotateAnimator, minusAlphaAnimator,
              minusTranslationAnimator, countAlphaAnimator, countTranslationAnimator);
        }

        minusAnimator.addListener(new MinusAnimationListener(this, isLastRemove, viewHolder));
        minusAnimator.start();

        minusAnimations.put(viewHolder, minusAnimator);
      }
    }
    // False tells RecyclerView there is nothing left for runPendingAnimations; the custom sets
    // were started directly.
    return false;
  }

  @NonNull @Override public ItemHolderInfo recordPreLayoutInformation(@NonNull RecyclerView.State state,
      @NonNull RecyclerView.ViewHolder viewHolder, int changeFlags,
      @NonNull List<Object> payloads) {
    // Only a plain content change with a String payload, such as "action_plus_button_clicked",
    // gets an ActionHolderInfo; the first String in the list wins and payloads of other types are
    // ignored.
    if (changeFlags == FLAG_CHANGED) {
      for (Object object : payloads) {
        if (object instanceof String) {
          return new ActionHolderInfo((String) object);
        }
      }
    }
    return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
  }

  /**
   * Ends the default animations first, then cancels the custom sets so their listeners dispatch
   * the finish.
   */
  @Override public void endAnimation(RecyclerView.ViewHolder item) {
    super.endAnimation(item);
    cancelAnimations(item);
  }

  @Override public void endAnimations() {
    super.endAnimations();
    // cancelling ends the animation, whose listener removes it from the map
    for (AnimatorSet animatorSet : new ArrayList<>(plusAnimations.values())) {
      animatorSet.cancel();
    }
    for (AnimatorSet animatorSet : new ArrayList<>(minusAnimations.values())) {
      animatorSet.cancel();
    }
  }
}
