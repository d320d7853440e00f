/*
 * On a click that is not a rapid repeat, passes 3 to openOrderList on value, which must already be
 * set.
 */
package com.ralnorel.mall.binding;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.presentation.modules.personal.PersonalMenu;

public final class ShippedOrdersClickListener implements android.view.View.OnClickListener{
    PersonalMenu value;
    @Override
    public void onClick(android.view.View arg0) {
        // ignore rapid repeated taps
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }
        value.openOrderList(3);
    }
}
