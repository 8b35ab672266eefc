/*
 * Nests room mode entries, each with an id, a name and a list of types, each type an id and a
 * name, all as public strings.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class RoomTags {

    public List<ModeListBean> mode_list;

    public static class ModeListBean {

        public String mode_id;
        public String room_mode;
        public List<TypeListBean> type_list;

        public static class TypeListBean {

            public String type_id;
            public String type_name;
        }
    }
}
