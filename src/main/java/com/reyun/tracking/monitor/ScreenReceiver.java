/*
 * Dispatches each screen broadcast to the matching method on its monitor's listener and ignores
 * any other action. The listener is read at every event, so a listener set by a later register
 * call takes effect at once.
 */
package com.reyun.tracking.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenReceiver extends BroadcastReceiver{

	private String action = null;
	final ScreenMonitor monitor;

	ScreenReceiver(ScreenMonitor monitor) {
		super();
		this.monitor = monitor;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		action = intent.getAction();
		if (Intent.ACTION_SCREEN_ON.equals(action)) {
			monitor.listener.onScreenOn();
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			monitor.listener.onScreenOff();
		} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
			monitor.listener.onUserPresent();
		}
	}

}
