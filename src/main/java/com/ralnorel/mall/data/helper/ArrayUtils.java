/*
 * Reports whether an array is null or has zero length, treating both as empty.
 */
package com.ralnorel.mall.data.helper;

/**
 * Array utility class.
 */
public final class ArrayUtils {
    public static <V> boolean isEmpty(V[] values) {
        return values == null || (values.length == 0);
    }
}
