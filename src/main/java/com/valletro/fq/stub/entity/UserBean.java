/*
 * Wraps the reply of the login and user calls, with the User in info and a twelve_animals string.
 */
package com.valletro.fq.stub.entity;

import com.valletro.fq.stub.data.User;

/**
 * Reply of the login and user calls: the user in info; the profile update also sends the zodiac.
 */
public class UserBean {
    private User info;
    private String twelve_animals;

    public User getInfo() {
        return info;
    }

    /**
     * This is the only setter, so a caller can swap in another User object after parsing.
     */
    public void setInfo(User info) {
        this.info = info;
    }

    public String getTwelve_animals() {
        return twelve_animals;
    }
}
