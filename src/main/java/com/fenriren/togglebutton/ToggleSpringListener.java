package com.fenriren.togglebutton;

import com.facebook.rebound.h;
import com.facebook.rebound.i;

final class ToggleSpringListener extends h {
    final ToggleButton toggleButton;

    ToggleSpringListener(final ToggleButton button) {
        toggleButton = button;
    }

    @Override
    public final void a(final i spring) {
        final double currentValue = spring.d.a;
        toggleButton.setSpringPosition(currentValue);
    }
}
