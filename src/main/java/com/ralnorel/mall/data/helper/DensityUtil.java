/*
 * Converts dp and sp to pixels using the display density and scaled density, rounding by adding
 * 0.5 before the int cast truncates.
 */
package com.ralnorel.mall.data.helper;

import android.content.Context;

/** dp/sp to pixel conversion for the device's display. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
