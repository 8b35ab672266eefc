package com.bramelio.plugin.log;

import android.util.Log;

/**
 * The plugin's log, under the tag "bramelio".
 */
public final class Logger {
    private static final String TAG = "bramelio";

    /**
     * Takes any object and logs its String.valueOf text, so a null message is logged as the word
     * null.
     */
    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
