/*
 * Click listener placed by PersonalBinding on the unshipped-orders row. Unless FastClickUtils
 * flags a rapid repeat tap, it calls openOrderList(2) on the PersonalMenu held in value.
 */
package com.ralnorel.mall.binding;

import android.view.View;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.personal.PersonalMenu;

public final class UnshippedOrdersClickListener implements android.view.View.OnClickListener{
    PersonalMenu value;

    @Override
    public final void onClick(View arg0) {
        PersonalMenu presenter = this.value;
        if (!FastClickUtils.isFastDoubleClick())
            presenter.openOrderList(2);
    }
}
