/*
 * Describes one user in a socket message: profile fields with accessors, a raw attire id list, and
 * UserAttiresBean entries from which display helpers derive values. Each helper walks the whole
 * userAttires list and picks entries by their type string. It keeps the value from the last
 * matching entry and falls back to a default when the list is null or nothing matches. The helpers
 * yield a voiceprint colour and the avatar image, scale and SVGA. getIsAttires reduces the id list
 * to a 0/1 flag, while getAttires returns the list itself.
 */
package com.valletro.fq.stub.entity.socket;

import android.text.TextUtils;

import java.util.List;

public class WsUser {

    private String headImageUrl;
    private String prettyAvatar;
    private String prettyAvatarSvga;
    private double prettyScale;
    private int sex;
    private String userId;
    private String name;
    private int userLevel;
    private int isVip;
    private List<Integer> attires;
    private String bubble;

    private List<UserAttiresBean> userAttires;

    private int dukeId;

    public String getBubble() {
        return bubble;
    }

    public int getDukeId() {
        return dukeId;
    }

    public void setDukeId(int dukeId) {
        this.dukeId = dukeId;
    }

    public String getUserVoicePrint() {
        // This colour is returned when no voiceprint entry has a colour. For example, entries
        // [voiceprint #FF0000, voiceprint with empty colour] return #FF0000, because an empty
        // colour is skipped rather than overwriting the earlier one.
        String voicePrint = "#66FFFFFF";
        if (userAttires != null) {
            for (int i = 0; i < userAttires.size(); i++) {
                // Every entry's type must be non-null, since equals is called on it. The loop
                // never breaks, so a later match replaces an earlier one.
                if(userAttires.get(i).type.equals("voiceprint")){
                    if(!TextUtils.isEmpty(userAttires.get(i).color)){
                        voicePrint = userAttires.get(i).color;
                    }
                }
            }
        }
        return voicePrint;
    }

    public String getUserAvatar() {
        String voicePrint = "";
        if (userAttires != null) {
            for (int i = 0; i < userAttires.size(); i++) {
                if(userAttires.get(i).type.equals("avatar")){
                    // Takes the imageIos field, not image, from the avatar entry. An avatar entry
                    // with an empty imageIos keeps the previous value.
                    if(!TextUtils.isEmpty(userAttires.get(i).imageIos)){
                        voicePrint = userAttires.get(i).imageIos;
                    }
                }
            }
        }
        return voicePrint;
    }

    public double getUserAvatarScale() {
        // The scale is 2 when the list is null or holds no avatar entry.
        double voicePrint = 2f;
        if (userAttires != null) {
            for (int i = 0; i < userAttires.size(); i++) {
                if(userAttires.get(i).type.equals("avatar")){
                    // There is no emptiness check here, so the last avatar entry's multiple wins
                    // even when it is 0. For example, multiples 1.5 then 0 give 0.
                    voicePrint = userAttires.get(i).multiple;
                }
            }
        }
        return voicePrint;
    }

    public String getUserAvatarSvga() {
        String voicePrint = "";
        if (userAttires != null) {
            for (int i = 0; i < userAttires.size(); i++) {
                if(userAttires.get(i).type.equals("avatar")){
                    // Applies the same last-non-empty rule as getUserAvatar, but to the svga
                    // field.
                    if(!TextUtils.isEmpty(userAttires.get(i).svga)){
                        voicePrint = userAttires.get(i).svga;
                    }
                }
            }
        }
        return voicePrint;
    }

    public List<UserAttiresBean> getUserAttires() {
        return userAttires;
    }

    public void setUserAttires(List<UserAttiresBean> userAttires) {
        this.userAttires = userAttires;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    // 1 when the attire list holds attire 138, else 0
    public int getIsAttires() {
        if(attires==null)
            return 0;
        return attires.contains(138) ? 1 : 0;
    }

    /**
     * Returns the stored list, whereas getIsAttires only reports whether id 138 is present.
     */
    public List<Integer> getAttires() {
        return attires;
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

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPrettyAvatar(String prettyAvatar) {
        this.prettyAvatar = prettyAvatar;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrettyAvatarSvga(String prettyAvatarSvga) {
        this.prettyAvatarSvga = prettyAvatarSvga;
    }

    public double getPrettyScale() {
        return prettyScale;
    }

    public void setPrettyScale(double prettyScale) {
        this.prettyScale = prettyScale;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPrettyId(String prettyId) {
        this.prettyId = prettyId;
    }

    public String getPrettyAvatar() {
        return prettyAvatar;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrettyAvatarSvga() {
        return prettyAvatarSvga;
    }

    public String getUserId() {
        return userId;
    }

    public String getPrettyId() {
        return prettyId;
    }

    /**
     * Declared after its accessors. It is a String here, whereas GoldDrawMsg, LuckyBoxMsg and
     * ThreeIndianaBean carry prettyId as an int.
     */
    private String prettyId;

    /**
     * One attire entry. Its type decides which helper reads it: "voiceprint" uses color, and
     * "avatar" uses imageIos, multiple and svga. No method in this class reads image.
     */
    public static class UserAttiresBean {
        public double multiple;
        public String type;
        public String color;
        public String image;
        public String svga;
        public String imageIos;
    }
}
