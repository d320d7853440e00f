/*
 * Declares a final utility class that has no members.
 */
package com.fenriren.util;

public final class Utils {
}
