// Stand-in for the NetEase NRTC / yunxin base SDK (not served): answer of a room-server command.
package com.netease.nrtc.engine.rawapi;

public interface IRtcRoomServerHandler {
    void onResult(int code, String message);
}
