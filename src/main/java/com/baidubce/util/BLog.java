/*
 * Static logging front end that sends messages to Android's Log under the tag "BLS" at the error,
 * warn, debug and info levels. One process-wide flag gates every call, and enableLog and
 * disableLog switch it. Each level has the same five overloads: a plain message, a message joined
 * with one or two values, and a message with a Throwable, optionally with a second string
 * prefixed.
 */
package com.baidubce.util;

import android.util.Log;

public class BLog {
    private static String LOG_TAG = "BLS";
    /**
     * Starts false, so nothing is logged until enableLog is called.
     */
    private static boolean enableLog = false;
    
    public static void enableLog() {
        enableLog = true;
    }
    
    public static void disableLog() {
        enableLog = false;
    }
    
    public static boolean isEnableLog() {
        return enableLog;
    }
    
    public static void error(String errMsg) {
        if (enableLog) {
            // String.valueOf makes a null message print as "null". The single-message forms of
            // debug and info pass the message on unchanged.
            Log.e(LOG_TAG, String.valueOf(errMsg));
        }
    }
    
    public static void error(String message, Object param) {
        if (enableLog) {
            // Values are joined by plain string concatenation with no separator. For example,
            // error("code=", 404) logs "code=404", and null values print as "null".
            Log.e(LOG_TAG, message + param);
        }
    }
    
    public static void error(String message, Object param1, Object param2) {
        if (enableLog) {
            Log.e(LOG_TAG, message + param1 + param2);
        }
    }
    
    public static void error(String errMsg, Throwable throwable) {
        if (enableLog) {
            // Passing the Throwable separately lets Log add its stack trace to the entry.
            Log.e(LOG_TAG, errMsg, throwable);
        }
    }
    
    /**
     * The two strings are joined before logging, so "upload failed: " and "timeout" log as "upload
     * failed: timeout" followed by the stack trace.
     */
    public static void error(String message, String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.e(LOG_TAG, message + errMsg, throwable);
        }
    }
    
    public static void warn(String errMsg) {
        if (enableLog) {
            Log.w(LOG_TAG, String.valueOf(errMsg));
        }
    }
    
    public static void warn(String message, Object param) {
        if (enableLog) {
            Log.w(LOG_TAG, message + param);
        }
    }
    
    public static void warn(String message, Object param1, Object param2) {
        if (enableLog) {
            Log.w(LOG_TAG, message + param1 + param2);
        }
    }
    
    public static void warn(String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.w(LOG_TAG, errMsg, throwable);
        }
    }
    
    public static void warn(String message, String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.w(LOG_TAG, message + errMsg, throwable);
        }
    }
    
    public static void debug(String errMsg) {
        if (enableLog) {
            Log.d(LOG_TAG, errMsg);
        }
    }
    
    public static void debug(String message, Object param) {
        if (enableLog) {
            Log.d(LOG_TAG, message + param);
        }
    }
    
    public static void debug(String message, Object param1, Object param2) {
        if (enableLog) {
            Log.d(LOG_TAG, message + param1 + param2);
        }
    }
    
    public static void debug(String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.d(LOG_TAG, errMsg, throwable);
        }
    }
    
    public static void debug(String message, String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.d(LOG_TAG, message + errMsg, throwable);
        }
    }
    
    public static void info(String errMsg) {
        if (enableLog) {
            Log.i(LOG_TAG, errMsg);
        }
    }
    
    public static void info(String message, Object param) {
        if (enableLog) {
            Log.i(LOG_TAG, message + param);
        }
    }
    
    public static void info(String message, Object param1, Object param2) {
        if (enableLog) {
            Log.i(LOG_TAG, message + param1 + param2);
        }
    }
    
    public static void info(String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.i(LOG_TAG, errMsg, throwable);
        }
    }
    
    public static void info(String message, String errMsg, Throwable throwable) {
        if (enableLog) {
            Log.i(LOG_TAG, message + errMsg, throwable);
        }
    }
}
