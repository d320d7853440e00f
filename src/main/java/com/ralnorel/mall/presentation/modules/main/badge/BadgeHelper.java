/*
 * Shows the shopcart total on a badge TextView: a positive count from ShopcartManager is written
 * and made visible, and a count of zero or less hides the view. getInstance creates one shared
 * object on first use, although updateBadge is static and does not need it.
 */
package com.ralnorel.mall.presentation.modules.main.badge;

import android.view.View;
import android.widget.TextView;

import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;

public class BadgeHelper {
    private static volatile BadgeHelper instance = null;

    public static BadgeHelper getInstance() {
        if (instance == null) {
            synchronized (BadgeHelper.class) {
                instance = new BadgeHelper();
            }
        }
        return instance;
    }

    public static void updateBadge(TextView badgeView) {
        int count = ShopcartManager.getTotalCount();
        if (count > 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(String.valueOf(count));
        } else {
            if (badgeView != null) {
                badgeView.setVisibility(View.GONE);
            }
        }
    }
}
