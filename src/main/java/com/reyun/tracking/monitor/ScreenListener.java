/*
 * Callback interface for screen-on, screen-off and user-present broadcast events.
 */
package com.reyun.tracking.monitor;

public interface ScreenListener {
	/*
	 * ACTION_SCREEN_ON,
	 * ACTION_SCREEN_OFF,
	 * ACTION_USER_PRESENT
	 */
	public void onScreenOn();
	public void onScreenOff();
	public void onUserPresent();
}
