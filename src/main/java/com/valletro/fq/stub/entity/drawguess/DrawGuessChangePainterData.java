/*
 * Carries a painter change in the draw-and-guess game: a show type, a message, the anr seat,
 * nickname and avatar, the pre seat, profile, score and answer, the select and share times, and
 * the candidate words.
 */
package com.valletro.fq.stub.entity.drawguess;

import java.util.List;

public class DrawGuessChangePainterData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int showType;// 1-全部展示 2-简略展示
        public String msg;
        public int anrSid;
        public String anrNickname;
        public String anrAvatar;
        public int preSid;// only type-1
        public String preNickName;// only type-1
        public String preAvatar;// only type-1
        public int preSex;// only type-1
        public int preAnrScore;
        public String preAnswer;
        public int selectTime;
        public int shareTime;
        public List<DrawGuessCanWordBean> canWord;
    }
}
