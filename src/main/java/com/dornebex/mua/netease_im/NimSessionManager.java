/*
 * One eagerly created instance holds a single flag that starts false. The flag is volatile so a
 * value set on one thread is seen by reads on any other thread.
 */
package com.dornebex.mua.netease_im;

/**
 * Holds whether the IM client and its UI parts have been set up in this process (App sets it
 * after the UI kit is ready).
 */
public class NimSessionManager {

    private static final NimSessionManager INSTANCE = new NimSessionManager();

    private volatile boolean initialized;

    private NimSessionManager() {
    }

    public static NimSessionManager getInstance() {
        return INSTANCE;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
