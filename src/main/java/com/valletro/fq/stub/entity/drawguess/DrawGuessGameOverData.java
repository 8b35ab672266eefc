/*
 * Describes the end of a draw-and-guess game: show type, the pre answer and profile, integer room,
 * game and next game ids, a message, and the palyer list with each seat, profile and score.
 */
package com.valletro.fq.stub.entity.drawguess;

import java.util.List;

public class DrawGuessGameOverData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public int showType;
        public String preAnswer;
        public String preNickName;
        public String preAvatar;
        public int preSex;
        public int roomId;
        public int gameId;
        public int nextGameId;
        public String preAnrMsg;// 当前画手整局争议信息
        public List<PalyerBean> palyer;

        public static class PalyerBean {
            public int seatId;
            public String userId;
            public int sex;
            public String nickname;
            public String avatar;
            /**
             * Score is a string here, unlike the int scores in the other game payloads.
             */
            public String score;// 分数
            public boolean isSelect;// 是否当前画手
        }
    }
}
