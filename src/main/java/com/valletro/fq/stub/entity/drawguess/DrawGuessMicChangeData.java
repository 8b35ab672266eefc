/*
 * Reports a seat takeover in a game; the seat id is a string here, not an int.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessMicChangeData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int gameId;
        public String seatId;
        public String action; // up-顶替上麦 down-顶替下麦
    }
}
