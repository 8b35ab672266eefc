/*
 * Stores a head image string, a nickname, a gift icon string and an integer MsgId, each behind a
 * plain getter and setter with no checks; fields left unset stay null or 0.
 */
package com.valletro.fq.stub.entity;

public class MoraResultWholeHall {


    private String HeadImage;

    private String NickName;

    private String GiftIcon;

    private int MsgId;

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setGiftIcon(String GiftIcon) {
        this.GiftIcon = GiftIcon;
    }

    public void setMsgId(int MsgId) {
        this.MsgId = MsgId;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public String getNickName() {
        return NickName;
    }

    public String getGiftIcon() {
        return GiftIcon;
    }

    public int getMsgId() {
        return MsgId;
    }
}
