/*
 * Describes one gift-giving event on top of BaseMsg: the giver, the gift's display data, the count
 * and gift id, the room, and a list of receivers, each tied to a mic seat. Three nested beans
 * split this data: GiftGiverBean for the sender, GiftDataBean for the gift's name, image and
 * animations, and GiveGiftDatasBean for each target. Accessors only store and return references
 * with no checks, so the list passed to setGiveGiftDatas is the same list later read back. The
 * only derived value is the giver's attire flag.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

/**
 * @Description 赠送礼物信息
 */

public class GiftGivingPresentBean extends BaseMsg{


    private int Count;
    private String GiftId;
    private GiftGiverBean GiftGiver;
    private String roomId;
    private String RoomName;
    /**
     * The visitor number is held as text while Count is an int, so it must be parsed before any
     * arithmetic.
     */
    private String VisitorNum;
    private GiftDataBean GiftData;
    /**
     * Receivers of this gift; the field stays null until setGiveGiftDatas runs, so callers must
     * check before iterating.
     */
    private List<GiveGiftDatasBean> GiveGiftDatas;

    /**
     * The fields from here start with set defaults: type 0 and empty strings for liveID and
     * nickName. Their getters therefore return those values rather than null before any setter
     * runs, and duckID reads 0 by the language default.
     */
    private int type = 0;
    private int duckID;
    private String liveID = "";
    private String nickName = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuckID() {
        return duckID;
    }

    public void setDuckID(int duckID) {
        this.duckID = duckID;
    }

    public String getLiveID() {
        return liveID;
    }

    public void setLiveID(String liveID) {
        this.liveID = liveID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getGiftId() {
        return GiftId;
    }

    public void setGiftId(String GiftId) {
        this.GiftId = GiftId;
    }

    public GiftGiverBean getGiftGiver() {
        return GiftGiver;
    }

    public void setGiftGiver(GiftGiverBean GiftGiver) {
        this.GiftGiver = GiftGiver;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getVisitorNum() {
        return VisitorNum;
    }

    public void setVisitorNum(String VisitorNum) {
        this.VisitorNum = VisitorNum;
    }

    public GiftDataBean getGiftData() {
        return GiftData;
    }

    public void setGiftData(GiftDataBean GiftData) {
        this.GiftData = GiftData;
    }

    public List<GiveGiftDatasBean> getGiveGiftDatas() {
        return GiveGiftDatas;
    }

    public void setGiveGiftDatas(List<GiveGiftDatasBean> GiveGiftDatas) {
        this.GiveGiftDatas = GiveGiftDatas;
    }

    /**
     * Sender of the gift: display name, head image, string user id, pretty id, level, vip and
     * identity codes, and an attire id list that getAttires reduces to a flag.
     */
    public static class GiftGiverBean {

        private String Name;
        private String HeadImageUrl;
        private String UserId;

        private int PrettyId;
        private int UserLevel;
        private int isVip;
        private int userIdentity;

        private List<Integer> attires;
        /**
         * Returns a 0/1 flag rather than the stored list. A null list gives 0; otherwise the
         * result is 1 only when the list contains 138, so [3, 138] gives 1 while [3] or an empty
         * list gives 0. The setter takes the list itself, so the getter and setter have different
         * types.
         */
        public int getAttires() {
            if (attires == null){
                return 0;
            }
            return attires.contains(138) ? 1 : 0;
        }

        public void setAttires(List<Integer> attires) {
            this.attires = attires;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public int getPrettyId() {
            return PrettyId;
        }

        public void setPrettyId(int prettyId) {
            PrettyId = prettyId;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(int userIdentity) {
            this.userIdentity = userIdentity;
        }

    }

    /**
     * Display data for the gift; ClassType is an int code whose values are not interpreted here.
     */
    public static class GiftDataBean {

        private String Name;
        private String Image;
        private String GiftAnimation;
        private String Animation;
        private int ClassType;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getGiftAnimation() {
            return GiftAnimation;
        }

        public void setGiftAnimation(String GiftAnimation) {
            this.GiftAnimation = GiftAnimation;
        }

        public String getAnimation() {
            return Animation;
        }

        public void setAnimation(String Animation) {
            this.Animation = Animation;
        }

        public int getClassType() {
            return ClassType;
        }

        public void setClassType(int ClassType) {
            this.ClassType = ClassType;
        }
    }

    /**
     * One receiver of the gift. micId is a string here, unlike the int micId in HeartValueListBean
     * and EmotionBean, so matching against those needs a conversion.
     */
    public static class GiveGiftDatasBean {

        private String TargetName;
        private String micId;
        private String TargetHeadImageUrl;
        private int isVip;


        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getTargetHeadImageUrl() {
            return TargetHeadImageUrl;
        }

        public void setTargetHeadImageUrl(String TargetHeadImageUrl) {
            this.TargetHeadImageUrl = TargetHeadImageUrl;
        }

        public String getMicId() {
            return micId;
        }

        public void setMicId(String micId) {
            this.micId = micId;
        }

        public String getTargetName() {
            return TargetName;
        }

        public void setTargetName(String TargetName) {
            this.TargetName = TargetName;
        }
    }
}
