/*
 * Answers whether the user is in a room. It carries room_close as a string, is_joinin as an int,
 * room_type (default 1) and room_id. Implements Serializable so it can be passed whole, for
 * example through an Intent extra.
 */
package com.valletro.fq.stub.entity;

import java.io.Serializable;

public class IsJoinRoomBean implements Serializable {

    /**
     * Compared as the text "0" or "1", not as a number.
     */
    private String room_close;    //0 代表没有关闭  1代表已经关闭  1关闭的时候返回一个弹出框提示用户

    public String getRoom_close() {
        return room_close;
    }

    public void setRoom_close(String room_close) {
        this.room_close = room_close;
    }

    private int is_joinin;//0：没有进入房间，1：已经进入

    public int getIs_joinin() {
        return is_joinin;
    }

    public void setIs_joinin(int is_joinin) {
        this.is_joinin = is_joinin;
    }

    /**
     * 1 voice room, 4 draw-and-guess, 5 who-is-undercover; a voice room when the answer has none.
     */
    private int room_type = 1;

    /**
     * There is no setter, so the value stays 1 unless the data fills the field directly.
     */
    public int getRoom_type() {
        return room_type;
    }

    private String room_id;


    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
