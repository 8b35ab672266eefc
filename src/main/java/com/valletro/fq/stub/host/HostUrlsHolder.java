/*
 * Hands out one lazily created DefaultHostUrls shared by all callers, built under a lock the first
 * time getInstance finds none.
 */
package com.valletro.fq.stub.host;

public class HostUrlsHolder {
    private static DefaultHostUrls instance;
    private static final Object lock = new Object();

    public static DefaultHostUrls getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DefaultHostUrls();
                }
            }
        }
        return instance;
    }
}
