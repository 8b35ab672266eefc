/*
 * Holds a vote message: plugin, message and room ids, a vote time and the seat ids in canSid. All
 * are private fields with unchecked getters and setters.
 */
package com.valletro.fq.stub.entity.undercover;

import java.util.List;

public class UndercoverVoteData {

    private int pluginId;
    private int msgId;
    private String roomId;
    private int voteTime;
    private List<Integer> canSid;

    public int getVoteTime() {
        return voteTime;
    }

    public void setVoteTime(int voteTime) {
        this.voteTime = voteTime;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getPluginId() {
        return pluginId;
    }

    public void setPluginId(int pluginId) {
        this.pluginId = pluginId;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it show up in this
     * object; it is null until setCanSid runs.
     */
    public List<Integer> getCanSid() {
        return canSid;
    }

    public void setCanSid(List<Integer> canSid) {
        this.canSid = canSid;
    }
}
