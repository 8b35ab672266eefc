/*
 * Adds a countdown time, an operation and a date to the mic-slot state inherited from
 * BaseMicroMsg.
 */
package com.valletro.fq.stub.entity.socket;

import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;

public class WolfKillCountDown extends BaseMicroMsg{
    private long time;
    private String operation;
    private String date;
}
