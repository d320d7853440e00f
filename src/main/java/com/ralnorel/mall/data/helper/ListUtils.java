package com.ralnorel.mall.data.helper;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** True for null or an empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
