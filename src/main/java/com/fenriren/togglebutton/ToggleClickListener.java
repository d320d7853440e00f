/*
 * Click handler that flips the button's on/off state, redraws it (animated if the button's animate
 * flag is set), then tells any registered toggle listener the new state.
 */
package com.fenriren.togglebutton;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final ToggleButton toggleButton;

    ToggleClickListener(final ToggleButton button) {
        this.toggleButton = button;
    }

    @Override
    public final void onClick(final View v) {
        final ToggleButton button = toggleButton;
        final boolean animate = toggleButton.animate;
        // The state is flipped before applyState so both the redraw and the listener see the new
        // value.
        toggleButton.toggleOn = !toggleButton.toggleOn;
        button.applyState(animate);
        if (button.toggleListener != null) {
            button.toggleListener.onToggle(button, button.toggleOn);
        }
    }
}
