/*
 * Static helper that writes one tracking message to the Android log at debug level, under the
 * caller's tag.
 */
package com.reyun.tracking.common;

import android.util.Log;

/**
 * Log lines of the tracking SDK, written to the platform log at debug level.
 */
public class Logger {

	private Logger() {
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
