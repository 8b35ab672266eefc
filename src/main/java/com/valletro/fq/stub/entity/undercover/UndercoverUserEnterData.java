/*
 * Holds an undercover game snapshot: game, round and seat ids, status, part and stage text, a ttl,
 * the user's own data in m_data, the selectable seat ids in canSids and every player in
 * playerInfo.
 */
package com.valletro.fq.stub.entity.undercover;

import java.util.List;

public class UndercoverUserEnterData {

    public int gameId;
    public int round;
    public int seatId;
    public String roomId;
    public String gameStatus;
    public int ttl;
    public String part;
    public String stageType;
    public String tip;
    public int anrSid;
    public UserData m_data;

    public List<Integer> canSids;
    public List<MicData> playerInfo;

    public static class UserData {

        public int uid;
        public String word;
        public int role;
        public int alive;
        public int sid;
    }

    public static class MicData {

        /**
         * MicData uses user_id and seat_id where UserData uses uid and sid, and user_id is a
         * String while uid is an int.
         */
        public String user_id;
        public String word;
        public int role;
        public int alive;
        public int seat_id;
    }
}
