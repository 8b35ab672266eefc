/*
 * Groups a user id string with five int codes, including msgType, behind plain getters and
 * setters. No value is range-checked, so a volume or status outside the expected set passes
 * through unchanged.
 */
package com.valletro.fq.stub.entity;

public class MusicScoket {
    /*请求播放主人id*/
    private String playUserId;
    /*音乐id*/
    private int musicId;
    //操作状态
    private int operation;
    //状态
    private int status;
    //音量
    private int volume;

    /**
     * msgType is the only field without a label; like the other ints, it reads 0 until set.
     */
    private int msgType;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getPlayUserId() {
        return playUserId;
    }

    public void setPlayUserId(String playUserId) {
        this.playUserId = playUserId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
