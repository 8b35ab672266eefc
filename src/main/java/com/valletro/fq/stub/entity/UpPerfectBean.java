/*
 * Holds a third-party account's nickname, avatar and gender string, read to prefill the user's own
 * profile.
 */
package com.valletro.fq.stub.entity;

/**
 * Profile of a third-party account used to prefill the profile.
 */
public class UpPerfectBean {
    private String nick;
    private String avatar;
    private String gender;  // "m" or "f"

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }
}
