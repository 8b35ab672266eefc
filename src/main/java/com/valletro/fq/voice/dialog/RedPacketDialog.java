package com.valletro.fq.voice.dialog;

import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.voice.fragment.RedEnvelopeDialogFragment;

/**
 * The send-a-red-envelope sheet opened from a room: RedEnvelopeDialogFragment bound to the room
 * the user is in now.
 */
public class RedPacketDialog extends RedEnvelopeDialogFragment {
    private String roomId;

    public RedPacketDialog() {
        setRoomSnapshot(RoomSocketManager.getInstance().getRoomState());
    }

    public RedPacketDialog(String roomId) {
        this();
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
