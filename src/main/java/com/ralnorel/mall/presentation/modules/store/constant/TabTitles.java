/*
 * Two fixed tab title strings, kept in one shared static array.
 */
package com.ralnorel.mall.presentation.modules.store.constant;

public final class TabTitles {

    public static final String[] titles = {"全部", "促销"};
}
