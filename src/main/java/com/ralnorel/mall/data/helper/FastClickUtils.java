/*
 * Debounces taps with one static timestamp that both methods read and update, so a call to either
 * one counts as the last click for the other.
 */
package com.ralnorel.mall.data.helper;

/**
 * Fast repeated click.
 */
public final class FastClickUtils {

    private static long lastClickTime = 0;

    /**
     * Double click
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // 双击时间间隔不可低于1000ms(1s)
        if ((0 < timeD) && timeD < 1000) {
            return true;
        } else {
            lastClickTime = time;
        }
        return false;
    }

    /**
     * 快速点击
     */
    public static boolean isRapidClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // 双击时间间隔不可低于500ms(0.5s)
        if ((0 < timeD) && timeD < 500) {
            return true;
        } else {
            lastClickTime = time;
        }
        return false;
    }
}
