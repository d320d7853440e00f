/*
 * Passes each spring update to the toggle button, so the button's drawn position follows the
 * spring's current value while it animates.
 */
package com.fenriren.togglebutton;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

final class ToggleSpringListener extends SimpleSpringListener {
    final ToggleButton toggleButton;

    ToggleSpringListener(final ToggleButton button) {
        toggleButton = button;
    }

    @Override
    public final void onSpringUpdate(final Spring spring) {
        final double currentValue = spring.getCurrentValue();
        toggleButton.setSpringPosition(currentValue);
    }
}
