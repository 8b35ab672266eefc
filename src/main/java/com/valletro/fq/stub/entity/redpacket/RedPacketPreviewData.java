/*
 * Holds the preview of one red packet: its id, sender id, countdown, sender's name and avatar,
 * follow flag, coin total, two image paths and a status code, each behind a getter and setter.
 */
package com.valletro.fq.stub.entity.redpacket;

public class RedPacketPreviewData {

    private String red_id;
    private String send_uid;
    /**
     * count_down is stored as received; nothing here decrements it over time.
     */
    private int count_down;
    private String nickname;
    private String avatar;
    /**
     * is_atten is an int flag stored as given; its values are not checked here.
     */
    private int is_atten;
    private int red_countcoin;
    private String openIvImage;
    private String backgroundImage;
    private int status;//红包状态：2红包有效期，0红包操作中，1红包可领取


    public String getOpenIvImage() {
        return openIvImage;
    }

    public void setOpenIvImage(String openIvImage) {
        this.openIvImage = openIvImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_atten() {
        return is_atten;
    }

    public void setIs_atten(int is_atten) {
        this.is_atten = is_atten;
    }

    public int getRed_countcoin() {
        return red_countcoin;
    }

    public void setRed_countcoin(int red_countcoin) {
        this.red_countcoin = red_countcoin;
    }

    /**
     * getId and setId are aliases for getRed_id and setRed_id; both pairs read and write the same
     * red_id field, so a value set through one is seen through the other.
     */
    public String getId() {
        return red_id;
    }

    public void setId(String id) {
        this.red_id = id;
    }
}
