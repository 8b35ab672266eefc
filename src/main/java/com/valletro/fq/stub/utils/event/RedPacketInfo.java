package com.valletro.fq.stub.utils.event;

import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;

/**
 * Holds one red packet event's state. The ids array is kept as the one passed in, so for varargs
 * calls it is the array built by the call.
 */
public class RedPacketInfo {
    private int type;
    private RedPacketMsg message;

    private int count;
    private int remaining;
    private String sender;
    private String[] ids;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RedPacketMsg getMessage() {
        return message;
    }

    public void setMessage(RedPacketMsg message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * With an explicit array argument, later changes the caller makes to that array show through
     * here.
     */
    public void setIds(String... ids) {
        this.ids = ids;
    }

    /**
     * The event's code (the same number as count, under the names other screens read it by).
     */
    public int getCode() {
        return count;
    }

    public void setCode(int code) {
        this.count = code;
    }

    public int getEventType() {
        return count;
    }

    /**
     * The post or user id the event is about (kept as sender).
     */
    public String getTargetId() {
        return sender;
    }

    /**
     * The new follow or like state (kept as remaining).
     */
    public int getState() {
        return remaining;
    }

    public int getStatusValue() {
        return remaining;
    }

    public void setData(RedPacketMsg message) {
        this.message = message;
    }

    public void setData(String data) {
        this.sender = data;
    }
}
