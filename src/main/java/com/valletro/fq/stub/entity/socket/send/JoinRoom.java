package com.valletro.fq.stub.entity.socket.send;

import com.valletro.fq.stub.entity.socket.BaseMsg;

/**
 * Socket message sent to keep the room (heartbeat, msgId 73).
 */
public class JoinRoom extends BaseMsg {
}
