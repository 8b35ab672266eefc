/*
 * Describes one room user's manager flag, name, level, VIP flag and worn item ids, with field
 * names serving as the payload keys. Callers never see the item list itself, because getAttires()
 * reduces it to a 0/1 flag.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

/**
 * 管理员 解禁bean
 * @ClassName: RoomManager
 */
public class RoomManager {

    /**
     * IsManager : 0
     * UserId : 31
     */

    private int IsManager;
    private String UserId;
    private String Name;
    private int UserLevel; // 等级
    private List<Integer> attires; // 储存用户身上佩戴的道具的id  比如说id为 138，则是钻石闪会员
    private int isVip;// 是否是vip

    /**
     * Returns 1 only when the list holds id 138, and 0 otherwise, including for a null or empty
     * list: [5, 138] gives 1 and [5] gives 0. contains(138) autoboxes to Integer, which matches by
     * value.
     */
    public int getAttires() {
        if (attires == null) {
            return 0;
        }
        return attires.contains(138) ? 1 : 0 ;
    }

    public void setAttires(List<Integer> Attires) {
        this.attires = Attires;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int isIsManager() {
        return IsManager;
    }

    public void setIsManager(int IsManager) {
        this.IsManager = IsManager;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }
}
