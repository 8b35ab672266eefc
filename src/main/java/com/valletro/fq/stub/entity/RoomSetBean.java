/*
 * Carries a room's settings (id, name, background, welcome text, lock and is_wheat ints,
 * description) and a list of room types, each with id, name, mic count and an is_use int.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class RoomSetBean {


    public int room_id;
    public String room_name;
    public String background_image;
    public String room_welcomes;
    public int room_lock;
    public String room_desc;
    public int is_wheat;
    public List<RoomTypeBean> room_type;

    public static class RoomTypeBean {

        public int type_id;
        public String type_name;
        public int micnum;
        public int is_use;
    }
}
