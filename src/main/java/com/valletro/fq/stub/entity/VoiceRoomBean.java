/*
 * Wraps the room info reply. RoomInfoBean declares no fields, so room_info carries no readable
 * data.
 */
package com.valletro.fq.stub.entity;

/**
 * A room as the room info call returns it.
 */
public class VoiceRoomBean {
    private RoomInfoBean room_info;

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public static class RoomInfoBean {
    }
}
