/*
 * On click, finishes the presenter's activity with a transition animation. It ignores rapid repeat
 * taps and does nothing if the presenter has no view. The address form binding sets presenter
 * before attaching this listener.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.map.AddressEditPresenter;

public final class AddressFormBackClickListener implements View.OnClickListener {
    AddressEditPresenter presenter;

    @Override
    public final void onClick(View view) {
        if (!FastClickUtils.isFastDoubleClick() && this.presenter.view != null) {
            ActivityTransitions.finishWithAnimation(this.presenter.view);
        }
    }
}
