/*
 * Carries one user returned by the message search: the id, nickname, avatar, sex, lv_dengji and a
 * room_id, all read-only after parsing.
 */
package com.valletro.fq.stub.entity;

/**
 * A user found by the message search.
 */
public class SearchFriendBean {
    private int user_id;
    private String nickname;
    private String avatar;
    private int sex;
    private int lv_dengji;
    private int room_id;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public int getLv_dengji() {
        return lv_dengji;
    }

    public int getRoom_id() {
        return room_id;
    }
}
