/*
 * Mutable state of the room the user is in, held through setters plus two public index fields.
 * Besides the room data and messages, it tracks the seat, queue, ready and lock flags and an
 * undercover game's id and vote stage. refreshOwnerMicro derives currentMicro from roomData, so
 * roomData must be set first. The separate micros list is never consulted.
 */
package com.valletro.fq.stub.model;

import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.RoomData;

import java.util.List;

/**
 * 房间状态
 */
public class RoomState {
    private String title;
    private RoomData roomData;
    private JoinUser joinUser;
    private boolean muted;
    private boolean speaking;
    private List<RoomMsgBean> messages;
    private boolean locked;
    private RoomData.MicroInfosBean currentMicro;
    /**
     * Public and written directly by callers; both fields start at -1 before any index has been
     * chosen.
     */
    public int selectedIndex = -1;
    public int lastIndex = -1;

    /**
     * Stored separately from roomData's micro infos, so setMicros does not change what
     * refreshOwnerMicro searches.
     */
    private List<RoomData.MicroInfosBean> micros;

    private boolean inQueue;
    private boolean ready;
    private int seatIndex;
    private int pendingSeat;


    public void setPendingSeat(int pendingSeat) {
        this.pendingSeat = pendingSeat;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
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

    public RoomData.MicroInfosBean getCurrentMicro() {
        return currentMicro;
    }

    /**
     * Takes the owner's seat (mic id 999, as the room socket marks it) again from the room data
     * as the current micro; it stays as it was when the room data holds none.
     */
    public void refreshOwnerMicro() {
        // Null room data or a null micro list returns early, since iterating either would throw a
        // NullPointerException.
        if (roomData == null || roomData.getMicroInfos() == null) {
            return;
        }
        for (RoomData.MicroInfosBean micro : roomData.getMicroInfos()) {
            // The first micro with that id wins and the loop stops there; for mic ids [3, 999,
            // 999] the one at position 1 is taken and the later duplicate is ignored.
            if (micro.getMicid() == 999) {
                // Stores the list element itself, not a copy, so later edits to that micro show
                // through currentMicro.
                currentMicro = micro;
                return;
            }
        }
    }

    public List<RoomData.MicroInfosBean> getMicros() {
        return micros;
    }

    public void setMicros(List<RoomData.MicroInfosBean> micros) {
        this.micros = micros;
    }

    /**
     * The undercover game in progress (0 when none has started).
     */
    private int gameId;
    /**
     * Whether the undercover game is in its voting stage.
     */
    private boolean voteStarted;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean isVoteStarted() {
        return voteStarted;
    }

    public void setVoteStarted(boolean voteStarted) {
        this.voteStarted = voteStarted;
    }
}
