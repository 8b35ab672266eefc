/*
 * Pairs an int mic seat id with an emoticon URL through plain accessors with no checks, so unset
 * values read as 0 and null.
 */
package com.valletro.fq.stub.entity.socket;

public class EmotionBean {

    private int micId;
    private String emoticonUrl;

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public void setEmoticonUrl(String emoticonUrl) {
        this.emoticonUrl = emoticonUrl;
    }
}
