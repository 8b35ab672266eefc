/*
 * Base type of the room socket messages; msgId is the int that tells the message's kind.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * A room socket message; msgId tells its kind (MessageDispatcher).
 */
public class BaseMsg {
    private int msgId;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
