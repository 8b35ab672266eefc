/*
 * Two nulls are equal, a null and a non-null never are, and otherwise a.equals(b) decides.
 */
package com.valletro.fq.core.network.util;

public class ObjectUtils {

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
