/*
 * Carries undercover game state: plugin and message ids, then a GameInfoBean with int game, owner
 * and room ids, speak time, round, tip and message text, and the player list.
 */
package com.valletro.fq.stub.entity.undercover;

import java.util.List;

public class UndercoverData {

    public int pluginId;
    public GameInfoBean gameInfo;
    public int msgId;

    public static class GameInfoBean {

        public int gameId;
        public int ownerId;
        public int speakTime;
        public int round;
        public String tip;
        public String msg;
        public int anrSid;
        public int roomId;
        public List<PlayerBean> player;

        public static class PlayerBean {

            /**
             * uId is a String while the ids in GameInfoBean are ints, so comparisons across them
             * need conversion.
             */
            public String uId;
            public String word;
            public int role;
            public int alive;
            public int sId;
        }
    }
}
