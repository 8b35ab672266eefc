/*
 * Immutable holder of one app key, set at construction without checks, so a null key is kept as
 * given.
 */
package com.reyun.tracking.common;

/**
 * The tracking set-up of one app key; ScreenMonitor keeps one monitor per config.
 */
public class TrackingConfig {

	private final String appKey;

	public TrackingConfig(String appKey) {
		this.appKey = appKey;
	}

	public String getAppKey() {
		return appKey;
	}
}
