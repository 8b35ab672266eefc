// Stand-in for the NetEase NRTC / yunxin base SDK (not served): state of the engine's current
// session.
package com.netease.nrtc.engine.impl;

public class EngineSession {
    /** Uid of this client in the current channel; 0 when there is none. */
    public static long localUid;
}
