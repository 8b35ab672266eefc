// Stand-in for the Tencent TIW logger SDK (com.tencent.tiw.logger.TiwLogger): log lines go to
// android.util.Log; report() is a reporting service that is not here, so it is only logged at debug
// level. The session id and random value are made once per process.
package com.tencent.tiw.logger;

import android.content.Context;
import android.util.Log;

import java.util.Random;
import java.util.UUID;

public class TiwLogger {

    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final long GLOBAL_RANDOM = new Random().nextInt(Integer.MAX_VALUE);
    private static LoggerConfig config;

    private TiwLogger() {
    }

    public static void init(Context context) {
    }

    public static void setConfig(LoggerConfig loggerConfig) {
        config = loggerConfig;
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static long getGlobalRandom() {
        return GLOBAL_RANDOM;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void report(int level, String event, String param, String ext, int errorCode,
                              String errorMsg, String extra) {
        Log.d("TiwLogger", "report " + level + " " + event + " " + param + " " + errorCode + " " + errorMsg);
    }
}
