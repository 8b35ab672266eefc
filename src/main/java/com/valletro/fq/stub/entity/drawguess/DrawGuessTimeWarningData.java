/*
 * Warns how much time remains in a game, with seat anrSid and integer room and game ids.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessTimeWarningData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int roomId;
        public int gameId;
        public int time;// 剩余时间，画手最优先告警
        public int anrSid;
    }
}
