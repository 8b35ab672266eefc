/*
 * Public-field record for a system red packet: show time, activity and packet ids, image and
 * animation strings, room name and id, current and maximum values, its own msgId, and an underway
 * flag.
 */
package com.valletro.fq.stub.entity.socket.receive;

public class SysRedPacketMsg {
    public int showTime;
    public int activityId;
    public String redPacketId;
    public String activity_image;
    public String animation;
    public String roomName;
    public String roomId;
    public int maxValue;
    public int curValue;
    public int msgId;
    public boolean sysRedUnderway;
}
