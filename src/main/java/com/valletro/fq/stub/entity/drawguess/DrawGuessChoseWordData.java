/*
 * Carries the chosen word and hint for seat anrSid, with the time allowed for drawing it.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessChoseWordData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int anrSid;
        public String word;
        public String tip;
        public int drawTime;// 绘制时间
    }
}
