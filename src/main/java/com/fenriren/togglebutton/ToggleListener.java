/*
 * Callback that receives the toggled view and its new on/off state.
 */
package com.fenriren.togglebutton;

import android.view.View;

public interface ToggleListener {
    void onToggle(View view, boolean status);
}
