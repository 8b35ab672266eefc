/*
 * Announces a game start: room and game ids, the anr seat and profile, word-selection time,
 * candidate words, and each player's seat, ready flag, score and role.
 */
package com.valletro.fq.stub.entity.drawguess;

import java.util.List;

public class DrawGuessStartData {
    public int pluginId;
    public int msgId;
    public GameInfoBean gameInfo;

    public static class GameInfoBean {
        public String gameId;
        public String roomId;// 房间id
        public int anrSid;// 画手麦位id
        public String anrAvatar;// 画手头像
        public String anrNickname;// 画手昵称
        public int selectTime;
        public List<DrawGuessCanWordBean> canWord;
        public List<PlayerInfo> playerInfo;

        public static class PlayerInfo {
            /**
             * userId is an int here, while the other payloads carry it as a string.
             */
            public int userId;
            public int seatId;// 麦位id
            public int ready;// 准备标识 0未准备 1准备
            public int score;// 分数
            public int role;// 角色 1-画手 2-猜词者
        }
    }
}
