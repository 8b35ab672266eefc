package com.valletro.fq.stub.entity;

import java.util.List;

/********首页搜索 房间信息**********/
public class HomeSearchBean {

    /**
     * followroom : [{"room_id":655,"room_image":" ","room_name":" ","redu":670},{"room_id":960,"room_image":"","room_name":"哈哈","redu":659}]
     * searchlog : ["ghj"]
     * recomroom : []
     */

    public List<RecomroomBean> followroom;   //场子    红人 1
    public List<RecomroomBean> recomroom; //热门游戏      红娘 2
    public List<String> searchlog;  //搜索词条


    /**
     * Used for both followroom and recomroom. The sample sends room_id and redu as numbers into
     * String fields.
     */
    public static class RecomroomBean {
        /**
         * room_id : 655
         * room_image :
         * room_name :
         * redu : 670
         */

        public String room_id;
        public String room_image;
        public String room_name;
        public String redu;
    }

    /**
     * Declared, but no field of this class uses it.
     */
    public static class FollowroomBean {
        /**
         * room_id : 655
         * room_image :
         * room_name :
         */

        public String room_id;
        public String room_image;
        public String room_name;
    }
}
