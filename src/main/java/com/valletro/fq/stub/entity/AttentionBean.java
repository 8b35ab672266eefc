/*
 * Read-only holder for one follow notice with getters and no setters or constructor, so any field
 * never filled reads as null or 0.
 */
package com.valletro.fq.stub.entity;

/**
 * Room notice that a user followed the room owner (a room php message).
 */
public class AttentionBean {
    private String uid;
    private String nickname;
    private String prettyid;
    /**
     * isVip is an int flag, not a boolean, so callers compare it with a number.
     */
    private int isVip;
    private int level;
    private int attires;  // bubble box id

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrettyid() {
        return prettyid;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getLevel() {
        return level;
    }

    public int getAttires() {
        return attires;
    }
}
