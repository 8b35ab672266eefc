/*
 * Holds one item of a game room's broadcast banner. A box prize uses nickName, roomName and the
 * gift fields. A gift send also fills the sender's and receiver's nicknames and the sendHeard and
 * receiveHeard images. Every field has a setter, so the banner can build items locally.
 */
package com.valletro.fq.stub.entity.socket.receive;

/**
 * One item of the broadcast banner of a game room: a box prize (showType 0) or a gift (showType 1).
 */
public class FullRoomRadioScreen {
    private int showType;
    private String nickName;
    private String roomName;
    private String giftName;
    private String giftUrl;
    /**
     * giftCount is a string here, unlike the int counts in the other broadcast beans, so it is
     * shown as text without parsing.
     */
    private String giftCount;
    private String sendNickName;
    /**
     * sendHeard and receiveHeard are the spellings the fields use; keep them as they are, since
     * they are matched by name when parsed.
     */
    private String sendHeard;
    private String receiveNickName;
    private String receiveHeard;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public String getSendHeard() {
        return sendHeard;
    }

    public void setSendHeard(String sendHeard) {
        this.sendHeard = sendHeard;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public String getReceiveHeard() {
        return receiveHeard;
    }

    public void setReceiveHeard(String receiveHeard) {
        this.receiveHeard = receiveHeard;
    }
}
