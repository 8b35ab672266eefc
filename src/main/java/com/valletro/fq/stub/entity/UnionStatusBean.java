/*
 * Holds the user's application to a union, with the applicant's user_id, nickname and an int
 * status.
 */
package com.valletro.fq.stub.entity;

/**
 * The user's application to a union.
 */
public class UnionStatusBean {
    /**
     * id and guild_id are public fields with no getters, unlike the private fields below.
     */
    public String id;
    public String guild_id;
    private String user_id;
    private String nickname;
    private int status;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }
}
