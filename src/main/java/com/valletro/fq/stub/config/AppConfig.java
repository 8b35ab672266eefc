/*
 * Lazily creates one shared instance with double-checked locking on a volatile field.
 */
package com.valletro.fq.stub.config;

import com.valletro.fq.stub.host.HostUrlsHolder;

/**
 * App-wide page addresses that are not tied to one screen.
 */
public class AppConfig {
    private static volatile AppConfig instance;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 申请说明: the page explaining how to apply to join a union.
     */
    public String getApplyInstructions() {
        // The path is appended with no separator, so the host must end in a slash; it is read
        // afresh on each call, so a host switch applies at once.
        return HostUrlsHolder.getInstance().getH5Host() + "union/apply";
    }
}
