/*
 * Reports a ready action from one seat, keyed by seat id.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessReadyData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int seatId;
        public String action;
    }
}
