/*
 * Static, process-wide slot for one DeepLinkListener; setting a new listener replaces the old one.
 */
package com.reyun.tracking.deeplink;

/**
 * Holds the app's deep-link listener, which query callbacks hand their result to.
 */
public class DeepLinkManager {

	/**
	 * Null until set; volatile, so a listener set on one thread is seen by callbacks running on
	 * other threads.
	 */
	private static volatile DeepLinkListener listener;

	private DeepLinkManager() {
	}

	public static void setListener(DeepLinkListener deepLinkListener) {
		listener = deepLinkListener;
	}

	public static DeepLinkListener getListener() {
		return listener;
	}
}
