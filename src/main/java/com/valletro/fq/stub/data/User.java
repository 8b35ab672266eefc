/*
 * Holds the signed-in account's identity, tokens, profile fields and several switches as plain
 * mutable properties with no validation or synchronisation. Several server fields, such as
 * yxtoken, tls, sex, pwdlayer, duke_id and attestation, have getters but no setters, so they
 * change only when the whole object is replaced or its fields are written directly. Ints start at
 * 0, booleans at false and references at null until set.
 */
package com.valletro.fq.stub.data;

import java.util.List;

/**
 * The signed-in user as the login calls return it (the info of UserBean). UserManager keeps it
 * as JSON in preferences; the last few flags are local only.
 */
public class User {
    private String uid;
    private String token;
    private String yxtoken; // NIM IM token
    private String tls; // whiteboard user sig
    private String nickname;
    private String avatar;
    private String sex; // "0" unset (first third-party login), "1" male, "2" female
    private String mobile;
    private int pwdlayer; // 1: no login password set yet
    private int vip;
    private int duke_id;
    private String attestation;
    private String fansmenustatus;
    private int push_notice;
    /**
     * getmStealthUser hands out this list itself, not a copy, so a caller that modifies it changes
     * this user's state; it stays null unless filled.
     */
    private List<String> mStealthUser;
    private boolean openParent;
    private boolean openYounger;
    private boolean sendOneself;
    private boolean showSendMd;
    private boolean newHighLight;
    private boolean firstEnterRoom;
    private boolean oneGreeting;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    /**
     * Like every setter here, only assigns the field: nothing is checked, trimmed or saved, so a
     * new token reaches the stored JSON copy only when the whole user is written out again.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getYxtoken() {
        return yxtoken;
    }

    public String getTls() {
        return tls;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPwdlayer() {
        return pwdlayer;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getDuke_id() {
        return duke_id;
    }

    public String getAttestation() {
        return attestation;
    }

    public String getFansmenustatus() {
        return fansmenustatus;
    }

    public void setFansmenustatus(String fansmenustatus) {
        this.fansmenustatus = fansmenustatus;
    }

    public int getPush_notice() {
        return push_notice;
    }

    public void setPush_notice(int push_notice) {
        this.push_notice = push_notice;
    }

    public List<String> getmStealthUser() {
        return mStealthUser;
    }

    /**
     * These switches are false on a new object and stay so unless a setter or loaded data changes
     * them.
     */
    public boolean isOpenParent() {
        return openParent;
    }

    public void setOpenParent(boolean openParent) {
        this.openParent = openParent;
    }

    public boolean isOpenYounger() {
        return openYounger;
    }

    public void setOpenYounger(boolean openYounger) {
        this.openYounger = openYounger;
    }

    public boolean isSendOneself() {
        return sendOneself;
    }

    public void setSendOneself(boolean sendOneself) {
        this.sendOneself = sendOneself;
    }

    public boolean isShowSendMd() {
        return showSendMd;
    }

    public void setShowSendMd(boolean showSendMd) {
        this.showSendMd = showSendMd;
    }

    public void setNewHighLight(boolean newHighLight) {
        this.newHighLight = newHighLight;
    }

    public void setFirstEnterRoom(boolean firstEnterRoom) {
        this.firstEnterRoom = firstEnterRoom;
    }

    public void setOneGreeting(boolean oneGreeting) {
        this.oneGreeting = oneGreeting;
    }
}
