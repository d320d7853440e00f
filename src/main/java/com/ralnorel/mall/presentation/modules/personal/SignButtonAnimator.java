package com.ralnorel.mall.presentation.modules.personal;

/**
 * Let the calendar icon move to a proper position at sign in layout
 */

final class SignButtonAnimator implements Runnable {
    final PersonalFragment fragment;

    SignButtonAnimator(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posted to nameText so it runs after layout and the measured widths are available. It places
     * the icon without animating, to match the signed-in state.
     */
    @Override
    public final void run() {
        fragment.binding.signInIcon.setTranslationX(-(fragment.binding.signInText.getMeasuredWidth() - fragment.binding.signInIcon.getMeasuredWidth() / 3));
    }
}
