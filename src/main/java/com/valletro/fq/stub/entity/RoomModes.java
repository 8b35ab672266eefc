/*
 * Pairs a room mode name with its type id and a select flag that the class only stores.
 */
package com.valletro.fq.stub.entity;

public class RoomModes {
    private int type_id;
    private String room_mode;
    /**
     * select starts false and changes only through setSelect; nothing here clears other RoomModes
     * when one is selected.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getRoom_mode() {
        return room_mode;
    }

    public void setRoom_mode(String room_mode) {
        this.room_mode = room_mode;
    }
}
