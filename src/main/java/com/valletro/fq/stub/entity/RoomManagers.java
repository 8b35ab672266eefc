/*
 * Read-only member record except is_manager, whose setter lets a caller change one member's role
 * in place and redraw it without fetching the list again.
 */
package com.valletro.fq.stub.entity;

/**
 * A room member as the manager list shows it.
 */
public class RoomManagers {
    private String user_id;
    private String pretty_id;
    private String nickname;
    private String avatar;
    /**
     * is_vip is an int while is_manager is a string, so each is compared in its own way.
     */
    private int is_vip;
    private String is_manager;  // "1" manager, "2" owner

    public String getUser_id() {
        return user_id;
    }

    public String getPretty_id() {
        return pretty_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(String is_manager) {
        this.is_manager = is_manager;
    }
}
