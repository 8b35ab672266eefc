/*
 * Lazily creates one shared instance with double-checked locking; the address is read from
 * HostUrlsHolder on each call, never cached, so an environment switch takes effect at the next
 * call.
 */
package com.valletro.fq.stub.config;

import com.valletro.fq.stub.host.HostUrlsHolder;

/**
 * Where the room socket connects: the socket address of the current environment.
 */
public class SocketConfig {
    private static volatile SocketConfig instance;

    private SocketConfig() {
    }

    public static SocketConfig getInstance() {
        if (instance == null) {
            synchronized (SocketConfig.class) {
                if (instance == null) {
                    instance = new SocketConfig();
                }
            }
        }
        return instance;
    }

    public String getSocketAddress() {
        return HostUrlsHolder.getInstance().getSocketUrl();
    }
}
