/*
 * Static wrappers over android.util.Log that put a fixed prefix in front of each tag, at debug,
 * info and error levels.
 */
package com.coloros.ocs.base.log;

import android.util.Log;

/**
 * Log lines of the OCS client, written to the platform log under an "OCS_" tag prefix.
 */
public class LogUtil {

  /**
   * For example, the tag "Media" is logged as "OCS_Media".
   */
  private static final String PREFIX = "OCS_";

  private LogUtil() {
  }

  public static void d(String tag, String msg) {
    Log.d(PREFIX + tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(PREFIX + tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(PREFIX + tag, msg);
  }
}
