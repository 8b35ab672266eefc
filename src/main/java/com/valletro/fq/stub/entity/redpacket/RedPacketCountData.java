package com.valletro.fq.stub.entity.redpacket;

/**
 * Red packet count of a room; callers read nothing from it.
 */
public class RedPacketCountData {
}
