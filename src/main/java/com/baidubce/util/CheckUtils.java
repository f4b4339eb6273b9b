/*
 * Argument checks that run before a request is built.
 */
package com.baidubce.util;

public class CheckUtils {

    public static void isNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
