/*
 * Reads only msgid from a room php message, so its bean can be chosen before the full message is
 * parsed.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * The msgid of a room php message, read first to choose its bean.
 */
public class RoomPhpBaseBean {
    private int msgid;

    public int getMsgid() {
        return msgid;
    }
}
