/*
 * Socket message for a lucky red packet sent in a room. It carries the packet and room ids, the
 * room name, the sender's nickname and image, and the isVip, showType and attires ints.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;

/**
 * A lucky red packet was sent in a room.
 */
public class RedPacketMsg extends BaseMsg {
    /**
     * Both ids are strings, while the msgId this class inherits from BaseMsg is an int.
     */
    private String redPacketId;
    private String roomId;
    private String roomName;
    private String nickName;
    private String imageUrl;
    private int isVip;
    private int showType;
    private int attires;  // bubble box id

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getShowType() {
        return showType;
    }

    public int getAttires() {
        return attires;
    }
}
