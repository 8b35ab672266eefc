/*
 * Treats null and the empty string alike; whitespace counts as content.
 */
package com.bramelio.plugin.utils;

public final class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
