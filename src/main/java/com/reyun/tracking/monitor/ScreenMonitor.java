/*
 * Keeps one monitor per TrackingConfig key and forwards screen-on, screen-off and user-present
 * broadcasts to a listener through a ScreenReceiver. register stores the listener and creates and
 * registers the receiver only once. unregister detaches the receiver and removes the monitor from
 * the shared map, so the next getInstance call for that key builds a new one.
 */
package com.reyun.tracking.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.reyun.tracking.common.TrackingConfig;

import java.util.concurrent.ConcurrentHashMap;

public class ScreenMonitor {
    
    private IntentFilter filter;
	private ScreenReceiver receiver;
    ScreenListener listener;
	private TrackingConfig key;
	
	private ScreenMonitor(TrackingConfig key) {
		super();
		filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.key = key;
	}

	/**
	 * Lookups in this map depend on TrackingConfig's equals and hashCode.
	 */
	private static ConcurrentHashMap instances = new ConcurrentHashMap();
	
	public static ScreenMonitor getInstance(TrackingConfig key){
		//线程安全
		synchronized (instances) {
			if (!instances.containsKey(key)){
				ScreenMonitor monitor = new ScreenMonitor(key);
				instances.put(key, monitor);
			}
		}
		return (ScreenMonitor) instances.get(key);
	}
	
	public void unregister(Context context){
		try {
			if (context != null && receiver != null){
				context.unregisterReceiver(receiver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		receiver = null;
		instances.remove(key);
	}
	
	public void register(Context context, ScreenListener listener){
        // The listener is replaced even when a receiver already exists, so calling register again
        // redirects events without registering a second receiver.
        this.listener = listener;
		try {
			if (context != null && receiver == null){
				receiver = new ScreenReceiver(this);
				context.registerReceiver(receiver, filter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
