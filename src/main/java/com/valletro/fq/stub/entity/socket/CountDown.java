/*
 * Carries a countdown on top of BaseMicroMsg: a time text and an int duration. The speech-time
 * getter and setter read and write countdownTime, not a separate field.
 */
package com.valletro.fq.stub.entity.socket;

import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;

/**
 * Function: 倒计时
 */
public class CountDown extends BaseMicroMsg {

    private String countdownTime;
    private int duration;

    public String getSpeechTime() {
        return countdownTime;
    }

    public void setSpeechTime(String speechTime) {
        this.countdownTime = speechTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
