/*
 * Wraps a RoomData.MicroOrder payload with its message id; the accessors store and return the same
 * reference without copying.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * @Description  麦序
 */
public class MicroSort {

    private int MsgId;
    private RoomData.MicroOrder MicroOrderData;

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public RoomData.MicroOrder getMicroOrderData() {
        return MicroOrderData;
    }

    public void setMicroOrderData(RoomData.MicroOrder microOrderData) {
        MicroOrderData = microOrderData;
    }



}
