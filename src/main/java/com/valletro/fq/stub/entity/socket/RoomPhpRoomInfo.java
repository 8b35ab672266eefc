/*
 * Adds the room's display settings to RoomPhpBaseBean, each passed through its accessor unchanged.
 * Underscore names such as room_bg are kept because they are the keys Gson reads.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * 当前房间 房间信息属性
 */
public class RoomPhpRoomInfo extends RoomPhpBaseBean {

    private String prettyId;
    private String content;
    /**
     * The capitalized name is the key read. It is a String, like heatValue in RoomData, so parse
     * it before comparing or sorting.
     */
    private String VisitorNum;// 热度值
    /**
     * A boolean here, whereas RoomDataBean stores its invite-mic setting as the int isWheat;
     * convert when moving the value between the two.
     */
    private boolean inviteWheat ; // 控制邀麦按钮
    /**
     * The accessors are isChangeRoom()/setChangeRoom(), but the key read is isChangeRoom.
     */
    private boolean isChangeRoom; // 是否可以更换房间模式
    private String modeName; // 房间模式
    private String room_bg; // 房间背景图
    private String room_name;
    private String room_desc;
    private String room_welcomes;// 房间欢迎语


    public String getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(String prettyId) {
        this.prettyId = prettyId;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVisitorNum() {
        return VisitorNum;
    }

    public void setVisitorNum(String visitorNum) {
        this.VisitorNum = visitorNum;
    }

    public boolean isInviteWheat() {
        return inviteWheat;
    }

    public void setInviteWheat(boolean inviteWheat) {
        this.inviteWheat = inviteWheat;
    }

    public boolean isChangeRoom() {
        return isChangeRoom;
    }

    public void setChangeRoom(boolean changeRoom) {
        isChangeRoom = changeRoom;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getRoom_bg() {
        return room_bg;
    }

    public void setRoom_bg(String room_bg) {
        this.room_bg = room_bg;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_desc() {
        return room_desc;
    }

    public void setRoom_desc(String room_desc) {
        this.room_desc = room_desc;
    }

    public String getRoom_welcomes() {
        return room_welcomes;
    }

    public void setRoom_welcomes(String room_welcomes) {
        this.room_welcomes = room_welcomes;
    }



}
