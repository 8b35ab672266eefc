/*
 * Socket message whose msg field is itself a JSON string. roomId tells which room the message is
 * for.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * A message relayed from the php server: its JSON in msg, roomId "0" for all rooms.
 */
public class RoomPhpBean extends BaseMsg {
    private String roomId;
    private String msg;

    public String getRoomId() {
        return roomId;
    }

    public String getMsg() {
        return msg;
    }
}
