/*
 * Carries one room-join event on top of BaseMsg: the joining user's id, name, level, identity, vip
 * flag and duke id, the room id, heat and user-count text, and an attire list. Besides plain
 * accessors, several getters derive values. getUserIndex clamps the position, getAttires turns an
 * id list into a 0/1 flag, and three scans over userAttires pick out mount and bubble entries by
 * their type string. The derivations only read fields and leave them unchanged, so they can be
 * called in any order once the setters have run.
 */
package com.valletro.fq.stub.entity.socket;

import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;

import java.util.List;

/**
 * 加入房间
 */

public class JoinUser extends BaseMsg {
    private int userId;
    private String headImageUrl;
    private String userName;
    private String prettyId;
    private int userLevel;
    private int userIndex = 0;// 进出房的是第几个

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * A negative stored index reads as 0, so -2 yields 0 while 0 and 5 pass through unchanged; the
     * field itself keeps the raw value.
     */
    public int getUserIndex() {
        if (userIndex < 0) {
            return 0;
        }
        return userIndex;
    }

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    /**
     * The user count is held as text, unlike the int id and level fields.
     */
    private String userCount;

    public List<WsUser.UserAttiresBean> getUserAttires() {
        return userAttires;
    }

    public void setUserAttires(List<WsUser.UserAttiresBean> userAttires) {
        this.userAttires = userAttires;
    }

    private List<WsUser.UserAttiresBean> userAttires;
    private int dukeId;

    public int getDukeId() {
        return dukeId;
    }

    public void setDukeId(int dukeId) {
        this.dukeId = dukeId;
    }

    private String bubble;
    private List<Integer> attires;
    /**
     * Returns a flag, not the list: 0 when no list was set, otherwise 1 only if the list holds
     * 138, so [7, 138] gives 1 and [7] gives 0. Each call writes a debug line through LogUtils,
     * and writes a second one only when the list is present.
     */
    public int getAttires() {
        LogUtils.debug("getAttires===" + (attires == null));
        if (attires == null) {
            return 0;
        }
        LogUtils.debug("getAttires==1=" + attires.contains(138));
        return attires.contains(138) ? 1 : 0;
    }

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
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

    private int isVip;

    public String getHeatValue() {
        return heatValue;
    }

    public void setHeatValue(String heatValue) {
        this.heatValue = heatValue;
    }

    private String heatValue;


    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    private int roomId;// 房间号

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(String prettyId) {
        this.prettyId = prettyId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    private int userIdentity;

    /**
     * 是否有坐骑数据
     */
    public String getUserMount(){
        // Scans every attire and returns a fixed non-empty marker text if any entry has type
        // "mount", otherwise the empty string. A null list also gives the empty string, so callers
        // only test for emptiness.
        String svgaurl = "";

        if(userAttires != null){
            for (int i = 0;i<userAttires.size();i++){
                if(userAttires.get(i).type.equals("mount")){
                    svgaurl = "坐骑有数据";
                }
            }
        }

        return svgaurl;
    }

    /**
     * The loop keeps scanning to the end, so the last mount entry with a non-empty svga wins.
     * Entries mount/a, mount/"", mount/b yield b, and an empty svga never replaces an earlier hit.
     * Returns the empty string when nothing qualifies or the list is null.
     */
    public String getUserMountSvga(){
        String svgaurl = "";

        if(userAttires != null){
            for (int i = 0;i<userAttires.size();i++){
                if(userAttires.get(i).type.equals("mount") && !TextUtils.isEmpty(userAttires.get(i).svga)){
                    svgaurl = userAttires.get(i).svga;
                }
            }
        }

        return svgaurl;
    }

    /**
     * 获取用户气泡
     */
    public String getUserBubble(){
        // Applies the same last-match rule as getUserMountSvga, but to type "bubble" and the image
        // field, read through getUserAttires. The result is separate from the bubble field set by
        // setBubble.
        String svgaurl = "";

        if(getUserAttires() != null){
            for (int i = 0;i<getUserAttires().size();i++){
                if(getUserAttires().get(i).type.equals("bubble") && !TextUtils.isEmpty(getUserAttires().get(i).image)){
                    svgaurl = getUserAttires().get(i).image;
                }
            }
        }

        return svgaurl;
    }


}
