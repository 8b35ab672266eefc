/*
 * Read-only rank entry: name, avatar and an int num that reads 0 when unset.
 */
package com.valletro.fq.stub.entity;

/**
 * One entry of the finger-guessing rank.
 */
public class MoraRanKingBean {
    private String nickname;
    private String avatar;
    private int num;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getNum() {
        return num;
    }
}
