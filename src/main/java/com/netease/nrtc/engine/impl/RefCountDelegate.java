/*
 * Counts holders of a shared resource and runs an optional release action when the count drops
 * back to zero; every acquire must be matched by one release.
 */
package com.netease.nrtc.engine.impl;

import com.netease.yunxin.base.annotation.Nullable;
import com.netease.yunxin.base.trace.Trace;

import java.util.concurrent.atomic.AtomicInteger;

public class RefCountDelegate {

    private final AtomicInteger refCount;
    @Nullable
    private final Runnable releaseAction;

    public RefCountDelegate(@Nullable Runnable releaseAction) {
        this(releaseAction, true);
    }

    public RefCountDelegate(@Nullable Runnable releaseAction, boolean hold) {
        this.releaseAction = releaseAction;
        // With hold true the creator already owns one reference, so a single release triggers the
        // action; with false the first release goes to -1 and only logs.
        this.refCount = new AtomicInteger(hold ? 1 : 0);
    }

    public void acquire() {
        this.refCount.incrementAndGet();
    }

    public void release() {
        int ref = this.refCount.decrementAndGet();
        if (ref == 0) {
            if (this.releaseAction != null) {
                this.releaseAction.run();
            }
        } else if (ref < 0) {
            Trace.e("RefCountDelegate"," refCount error: refCount == " + ref + " this: " + this);
        }
    }
}
