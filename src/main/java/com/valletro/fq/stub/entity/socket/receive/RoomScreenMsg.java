/*
 * Holds one public screen message or emoticon from a user. It carries the kind, the mic seat, the
 * emoticon URL, the sender and the sender's role.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;
import com.valletro.fq.stub.entity.socket.WsUser;

/**
 * A public screen message or emoticon from a user.
 */
public class RoomScreenMsg extends BaseMsg {
    private int msgType;
    private int micId;
    private String emoticonUrl;
    /**
     * Because msg holds nested JSON, it needs a second parse after this bean is read.
     */
    private String msg;  // JSON of RoomScreenMsgBean
    private WsUser fromUser;
    private int userIdentity;

    public int getMsgType() {
        return msgType;
    }

    public int getMicId() {
        return micId;
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public String getMsg() {
        return msg;
    }

    public WsUser getFromUser() {
        return fromUser;
    }

    public int getUserIdentity() {
        return userIdentity;
    }
}
