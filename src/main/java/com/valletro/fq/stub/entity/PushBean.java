/*
 * Holds a push type code, text content and a red packet message; which of content and redPacketMsg
 * is filled goes with the type.
 */
package com.valletro.fq.stub.entity;

import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;

/**
 * A transparent push message: type, text content or the red packet message.
 */
public class PushBean {
    private String type;  // "0", "1", "2"
    private String content;
    private RedPacketMsg redPacketMsg;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public RedPacketMsg getRedPacketMsg() {
        return redPacketMsg;
    }
}
