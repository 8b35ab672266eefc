/*
 * Wraps a single room description string behind a getter and setter; it is null until set.
 */
package com.valletro.fq.stub.entity;

public class PlayIntroBean {

    private String room_desc;

    public String getRoom_desc() {
        return room_desc;
    }

    public void setRoom_desc(String room_desc) {
        this.room_desc = room_desc;
    }
}
