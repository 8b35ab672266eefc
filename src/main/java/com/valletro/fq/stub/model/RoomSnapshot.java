/*
 * Plain mutable record of one room's view state: title, socket room data, the joining and entering
 * user, mute and speaking flags, the main, pinned and system message lists, the seat index, lock
 * and queue flags, and the current and full micro lists. It holds no logic, and every accessor
 * reads or writes a single field. It carries the entering user and the pinned and system lists,
 * which RoomState lacks. It lacks RoomState's selection indices, ready flag, pending seat and game
 * fields.
 */
package com.valletro.fq.stub.model;

import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.EnterUser;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.RoomData;

import java.util.List;

/**
 * 房间快照
 */
public class RoomSnapshot {

    private String title;
    private RoomData roomData;
    private JoinUser joinUser;
    /**
     * Primitive flags stay false until a setter runs.
     */
    private boolean muted;
    private boolean speaking;
    /**
     * The list setters and getters store and hand back the same reference, so changing a returned
     * list changes the snapshot's contents too.
     */
    private List<RoomMsgBean> messages;
    private List<RoomMsgBean> pinnedMessages;
    private List<RoomMsgBean> systemMessages;
    /**
     * Defaults to 0 when never set.
     */
    private int seatIndex;

    private EnterUser enterUser;
    private boolean locked;
    private boolean inQueue;
    /**
     * Kept apart from micros and from roomData's micro list, and nothing here keeps the three in
     * step.
     */
    private RoomData.MicroInfosBean currentMicro;
    private List<RoomData.MicroInfosBean> micros;

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public EnterUser getEnterUser() {
        return enterUser;
    }

    public void setEnterUser(EnterUser enterUser) {
        this.enterUser = enterUser;
    }

    public boolean isInQueue() {
        return inQueue;
    }

    public void setInQueue(boolean inQueue) {
        this.inQueue = inQueue;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RoomData getRoomData() {
        return roomData;
    }

    public void setRoomData(RoomData roomData) {
        this.roomData = roomData;
    }

    public JoinUser getJoinUser() {
        return joinUser;
    }

    public void setJoinUser(JoinUser joinUser) {
        this.joinUser = joinUser;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public List<RoomMsgBean> getMessages() {
        return messages;
    }

    public void setMessages(List<RoomMsgBean> messages) {
        this.messages = messages;
    }

    public List<RoomMsgBean> getPinnedMessages() {
        return pinnedMessages;
    }

    public void setPinnedMessages(List<RoomMsgBean> pinnedMessages) {
        this.pinnedMessages = pinnedMessages;
    }

    public List<RoomMsgBean> getSystemMessages() {
        return systemMessages;
    }

    public void setSystemMessages(List<RoomMsgBean> systemMessages) {
        this.systemMessages = systemMessages;
    }

    public RoomData.MicroInfosBean getCurrentMicro() {
        return currentMicro;
    }

    public void setCurrentMicro(RoomData.MicroInfosBean currentMicro) {
        this.currentMicro = currentMicro;
    }

    public List<RoomData.MicroInfosBean> getMicros() {
        return micros;
    }

    public void setMicros(List<RoomData.MicroInfosBean> micros) {
        this.micros = micros;
    }
}
