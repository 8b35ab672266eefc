/*
 * A single process-wide timestamp throttles every caller together, so a call from one screen can
 * make a call from another screen count as frequent.
 */
package com.valletro.fq.stub.utils;

/**
 * Rate limit for user actions such as posting a reply.
 */
public class FrequencyUtils {
    private static final long MIN_INTERVAL_MS = 1000;
    /**
     * Starts at 0, so the first call is accepted. Only accepted calls move it, so steady tapping
     * still lets one call through each second.
     */
    private static long lastTime;

    /**
     * True when called again within a second of the last accepted call; an accepted call starts
     * the next second.
     */
    public static synchronized boolean isFrequent() {
        long now = System.currentTimeMillis();
        if (now - lastTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
