/*
 * Holds one room entry as flat fields, each with a plain getter and setter. When unset, numeric
 * fields default to 0 and text fields to null. No accessor validates or converts a value.
 */
package com.valletro.fq.stub.entity;

public class MuaNewRoomRecommend {

    /**
     * visitor_number_str sits next to the int visitor_number, but the two are set separately, so
     * nothing keeps the text in step with the number.
     */
    private String visitor_number_str;
    /**
     * room_id is a String while user_id and guild_id are ints, so the ids in this bean do not
     * share one type.
     */
    private String room_id;
    private int visitor_number;
    private int visitor_externnumber;
    private int visitor_users;
    private String room_name;
    private int room_mode;

    private int user_id;
    /**
     * room_lock is an int here. MuaRoomKingKongBean, which has nearly the same fields, stores
     * room_lock and visitor_number as Strings, so values cannot be copied between the two without
     * conversion.
     */
    private int room_lock;
    private String tag_image;
    private String nickname;
    private String room_image;
    /**
     * room_type and room_tags are plain strings; any list inside room_tags is not split here.
     */
    private String room_type;
    private String room_tags;
    private String tab_icon;
    private int guild_id;
    /**
     * type is a bare int with no constants defined in this class, so its meaning rests on the code
     * that reads it.
     */
    private int type;

    public String getVisitor_number_str() {
        return visitor_number_str;
    }

    public void setVisitor_number_str(String visitor_number_str) {
        this.visitor_number_str = visitor_number_str;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getVisitor_number() {
        return visitor_number;
    }

    public void setVisitor_number(int visitor_number) {
        this.visitor_number = visitor_number;
    }

    public int getVisitor_externnumber() {
        return visitor_externnumber;
    }

    public void setVisitor_externnumber(int visitor_externnumber) {
        this.visitor_externnumber = visitor_externnumber;
    }

    public int getVisitor_users() {
        return visitor_users;
    }

    public void setVisitor_users(int visitor_users) {
        this.visitor_users = visitor_users;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getRoom_mode() {
        return room_mode;
    }

    public void setRoom_mode(int room_mode) {
        this.room_mode = room_mode;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRoom_lock() {
        return room_lock;
    }

    public void setRoom_lock(int room_lock) {
        this.room_lock = room_lock;
    }

    public String getTag_image() {
        return tag_image;
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoom_image() {
        return room_image;
    }

    public void setRoom_image(String room_image) {
        this.room_image = room_image;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getRoom_tags() {
        return room_tags;
    }

    public void setRoom_tags(String room_tags) {
        this.room_tags = room_tags;
    }

    public String getTab_icon() {
        return tab_icon;
    }

    public void setTab_icon(String tab_icon) {
        this.tab_icon = tab_icon;
    }

    public int getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(int guild_id) {
        this.guild_id = guild_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
