/*
 * Carries one smash-egg broadcast on top of BaseMsg: the activity's name, description, objective,
 * active flag, prize worth and type id, the list of SmashBean prizes, and the sender's profile
 * (ids, nickname, levels, identity, mic state, avatar, attire ids) plus room id, gift name, URL
 * and counts. Each field is plain state read and written through its own accessor pair. The attire
 * list is the exception: it is reduced to a single 0/1 flag when read.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

public class SmashEggBean extends BaseMsg {

    private String activityName;
    private String desc;
    private String objective;
    private String active;
    /**
     * Prize worth is kept as a float, unlike the int counts and levels around it.
     */
    private float prizeWorth;
    private String typeId;
    /**
     * The prize list uses the same SmashBean element type that SmashResultBean carries, and it
     * stays null until setGifts is called.
     */
    private List<SmashBean> Gifts;
    private int isVip;
    private String UserId;

    private String PrettyId;

    private String UserNickName;

    private int UserLevel;
    private int VipLevel;

    private int RoomGuardLevel;
    private int DukeLevel;

    /**
     * Reads dukeId, which is declared further down. It is a separate field from DukeLevel, and the
     * two are set independently.
     */
    public int getDukeId() {
        return dukeId;
    }

    public void setDukeId(int dukeId) {
        this.dukeId = dukeId;
    }

    private int dukeId;

    private int UserIdentity;

    private int isOnMic;

    private String giftUrl;

    private int boxCount;
    private String giftName;

    private String avatar;

    /**
     * Raw attire ids. This class only reads them back through getAttires, which collapses them to
     * a flag, so the list itself cannot be fetched from here.
     */
    private List<Integer> attires;

    private String roomId;

    private int giftCount;


    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public float getPrizeWorth() {
        return prizeWorth;
    }

    public void setPrizeWorth(float prizeWorth) {
        this.prizeWorth = prizeWorth;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }


    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    // 1 when the attire list holds attire 138, else 0
    public int getAttires() {
        if(attires==null)
            return 0;
        // contains(138) boxes the literal to Integer and compares with equals, so it matches an
        // element whose value is 138. For example, [12, 138] gives 1, while [12] or an empty list
        // gives 0.
        return attires.contains(138) ? 1 : 0;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in getAttires.
     */
    public void setAttires(List<Integer> attires) {
        this.attires = attires;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int is_vip) {
        isVip = is_vip;
    }

    public String getPrettyId() {
        return PrettyId;
    }

    public void setPrettyId(String prettyId) {
        PrettyId = prettyId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }

    public int getRoomGuardLevel() {
        return RoomGuardLevel;
    }

    public void setRoomGuardLevel(int roomGuardLevel) {
        RoomGuardLevel = roomGuardLevel;
    }

    public int getDukeLevel() {
        return DukeLevel;
    }

    public void setDukeLevel(int dukeLevel) {
        DukeLevel = dukeLevel;
    }

    public int getUserIdentity() {
        return UserIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        UserIdentity = userIdentity;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's prize list.
     */
    public List<SmashBean> getGifts() {
        return Gifts;
    }

    public void setGifts(List<SmashBean> Gifts) {
        this.Gifts = Gifts;
    }

    public int getIsOnMic() {
        return isOnMic;
    }

    public void setIsOnMic(int isOnMic) {
        this.isOnMic = isOnMic;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
