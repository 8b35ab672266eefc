/*
 * Holds a mic slot id and a string user id on top of BaseMsg. It extends BaseMsg directly, not
 * BaseMicroMsg.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;

public class DownMicroMsg extends BaseMsg{

    private int micId;
    private String userId;

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
