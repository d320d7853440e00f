package com.ralnorel.mall.data.helper;

import android.text.Html;

/**
 * String checks and formatting shared by screens and models.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The same check as {@link #isEmpty(CharSequence)}. */
    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    /** True for null or a text of only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** Strips HTML markup, giving the plain text a dialog shows. */
    public static String sanitize(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString();
    }

    /** A "name（spec）" text without the brackets of a missing or empty spec. */
    public static String formatProductName(String nameWithSpec) {
        if (nameWithSpec == null) {
            return "";
        }
        return nameWithSpec.replace("（null）", "").replace("（）", "");
    }
}
