/*
 * Socket message built field by field through setters, with nothing readable back, to sign in to a
 * room, enter it and keep it. msgId comes from BaseMsg. Set it along with the room, password, auth
 * token and client fields that the step needs.
 */
package com.valletro.fq.stub.entity.socket.send;

import com.valletro.fq.stub.entity.socket.BaseMsg;

/**
 * Socket message sent to sign in to a room (msgId 1), enter it (2) and keep it (73).
 */
public class SendTokenMsg extends BaseMsg {
    private String roomId;
    private String password;
    private String authToken;
    private boolean receivePush;
    /**
     * heartbeat is a string, not a number or a flag.
     */
    private String heartbeat;
    private String platform;
    private String version;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setReceivePush(boolean receivePush) {
        this.receivePush = receivePush;
    }

    public void setHeartbeat(String heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
