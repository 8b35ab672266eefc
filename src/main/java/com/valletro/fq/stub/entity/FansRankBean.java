/*
 * One rank entry with user, level and online fields. pretty_id and room_id are public and have no
 * getters, so they are read and may be changed directly, while every other field goes through a
 * getter only and has no setter here.
 */
package com.valletro.fq.stub.entity;

/**
 * One entry of a user's fans contribution rank.
 */
public class FansRankBean {
    private String user_id;
    public String pretty_id;
    private String nickname;
    private String avatar;
    private String coin;
    private int user_lv;
    private int vip_lv;
    private int dukeId;
    public int room_id;  // 0: not in a room
    private int state_online;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoin() {
        return coin;
    }

    public int getUser_lv() {
        return user_lv;
    }

    public int getVip_lv() {
        return vip_lv;
    }

    public int getDukeId() {
        return dukeId;
    }

    public int getState_online() {
        return state_online;
    }
}
