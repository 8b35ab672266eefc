/*
 * Nests room-creation options: a room_id and categories, each with an id, a name and types
 * carrying type_id, pid, micnum, a name, an image and a rand_list of strings.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class HomeCreatRoomBean {

    public int room_id;   //room_id 房间ID
    public List<CreatRoomBean> creatRoom; //creatRoom 房间类型

    public static class CreatRoomBean {

        public int category_id;
        public String category_name;
        public List<ListBean> list;

        public static class ListBean {

            public int type_id;
            public int pid;
            public int micnum;
            public String type_name;
            public String game_image;
            public List<String> rand_list;
        }

    }
}
