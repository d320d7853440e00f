/*
 * Forwards every click and its view to openCoupons on value, which must be set first.
 */
package com.ralnorel.mall.binding;

import com.ralnorel.mall.presentation.modules.personal.PersonalMenu;

public final class CouponsClickListener implements android.view.View.OnClickListener{
    PersonalMenu value;
    @Override
    public void onClick(android.view.View arg0) {
        value.openCoupons(arg0);
    }
}
