/*
 * Holds a whole-site broadcast of box prizes. msgId and items are public fields with no getters.
 * Each ItemsBean describes one win: the user, the room, the gift and its count, and the activity
 * with the prize worth and texts.
 */
package com.valletro.fq.stub.entity.socket.receive;

import java.util.List;

/**
 * Whole-site broadcast of box prizes (a room php message).
 */
public class FullRadioMsg {
    public int msgId;
    public List<ItemsBean> items;

    /**
     * Each item carries the winner's identity and level fields, where the win happened, what was
     * won, and text fields for display. showType says which kind of item it is.
     */
    public static class ItemsBean {
        private int showType;
        private int count;
        private String userId;
        private String nickName;
        private String avatar;
        private String prettyId;
        private int userLevel;
        private int isVip;
        private int dukeId;
        private int isOnMic;
        /**
         * attires is a list of int ids; the code gives no further meaning to them.
         */
        private List<Integer> attires;
        private String roomId;
        private String roomName;
        private String giftName;
        private String giftUrl;
        /**
         * giftCount is an int field separate from count; both are parsed and exposed without being
         * combined.
         */
        private int giftCount;
        private String activityName;
        /**
         * prizeWorth is a float, so fractional values survive parsing; round it when formatting
         * for display.
         */
        private float prizeWorth;
        private String desc;
        private String active;
        private String objective;

        public int getShowType() {
            return showType;
        }

        public int getCount() {
            return count;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPrettyId() {
            return prettyId;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getDukeId() {
            return dukeId;
        }

        public int getIsOnMic() {
            return isOnMic;
        }

        public List<Integer> getAttires() {
            return attires;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public String getActivityName() {
            return activityName;
        }

        public float getPrizeWorth() {
            return prizeWorth;
        }

        public String getDesc() {
            return desc;
        }

        public String getActive() {
            return active;
        }

        public String getObjective() {
            return objective;
        }
    }
}
