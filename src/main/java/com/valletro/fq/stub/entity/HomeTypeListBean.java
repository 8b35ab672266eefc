/*
 * Describes one room type tab: a name, an int typeId and a list of entries, each pairing a
 * room_mode with a type_id.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/******首页房间类型列表实体******/
public class HomeTypeListBean {


    /**
     * type : [{"room_mode":"10000000","type_id":1},{"room_mode":"20000000","type_id":1}]
     * name : 全部
     * typeId : 1
     */

    public String name;  //房间类型名称
    public int typeId;
    public List<TypeBean> type;

    public static class TypeBean {
        /**
         * room_mode : 10000000
         * type_id : 1
         */

        public String room_mode;
        /**
         * A String here while typeId above is an int, so matching them needs a conversion.
         */
        public String type_id;
    }
}
