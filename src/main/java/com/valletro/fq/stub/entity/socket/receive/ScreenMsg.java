/*
 * Public-field message on top of BaseMsg: the text, sender id and name, message type, room id, and
 * creation time as a string.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;

public class ScreenMsg extends BaseMsg{
    public String msg;
    public int fromUserId;
    public String fromUserName;
    public int msgType;
    public int roomId;
    public String createTime;
}
