/*
 * Keeps plugin id, message id, speak time and the nextAnr uid and seat id in private fields. Plain
 * getters and setters expose them and apply no checks.
 */
package com.valletro.fq.stub.entity.undercover;

public class UndercoverSpeakData {

    /**
     * All fields are private, so outside code must go through the accessors.
     */
    private int pluginId;
    private int msgId;
    private int nextAnrSid;
    private int speakTime;
    /**
     * nextAnrUid is a String while nextAnrSid is an int; until set, they read as null and 0.
     */
    private String nextAnrUid;

    public String getNextAnrUid() {
        return nextAnrUid;
    }

    public void setNextAnrUid(String nextAnrUid) {
        this.nextAnrUid = nextAnrUid;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getPluginId() {
        return pluginId;
    }

    public void setPluginId(int pluginId) {
        this.pluginId = pluginId;
    }

    public int getNextAnrSid() {
        return nextAnrSid;
    }

    public void setNextAnrSid(int nextAnrSid) {
        this.nextAnrSid = nextAnrSid;
    }

    public int getSpeakTime() {
        return speakTime;
    }

    public void setSpeakTime(int speakTime) {
        this.speakTime = speakTime;
    }
}
