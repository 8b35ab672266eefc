/*
 * Holds one message for the room's public screen. It carries the sending JoinUser, the text, a
 * type string, XYType, and an emoji URL and emoji animation for emoji messages. Every field has a
 * setter, so the screen can build entries locally as well as parse them.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * A message shown on the room's public screen.
 */
public class ReceiveMessage {
    private JoinUser user;
    private String msg;
    /**
     * type is kept as a string, so callers must compare it to "1" as text, not as a number.
     */
    private String type;  // "1": sent on the mic
    private String XYType;  // TEXT or EMOJI
    private String emojiurl;
    private String emojianim;

    public JoinUser getUser() {
        return user;
    }

    public void setUser(JoinUser user) {
        this.user = user;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXYType() {
        return XYType;
    }

    public void setXYType(String XYType) {
        this.XYType = XYType;
    }

    public String getEmojiurl() {
        return emojiurl;
    }

    public void setEmojiurl(String emojiurl) {
        this.emojiurl = emojiurl;
    }

    public String getEmojianim() {
        return emojianim;
    }

    public void setEmojianim(String emojianim) {
        this.emojianim = emojianim;
    }
}
