/*
 * Ranking payload with public fields and no accessors: a list of ranked users plus the viewer's
 * own entry in a similar shape.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

public class RoomRank {

    public List<RankListBean> rank_list;
    public SelfListBean self_list;

    public static class RankListBean {

        /**
         * A String here but an int in SelfListBean, so matching the viewer against this list needs
         * a conversion such as String.valueOf.
         */
        public String user_id;
        public String nickname;
        public String avatar;
        public String pretty_id;
        public int is_vip;
        public int lv_dengji;
        public int duke_id;
        public String pretty_avatar;
        public int sex;
        public String coin;
        public int state_online;
        public int state_rank; // 排名
        public int room_id; // 房间 id  房间的唯一标识
    }

    public static class SelfListBean {
        public int user_id;
        public String avatar;
        public String coin;
        public String nickname;
        public int sex;
        public String number;
        public String pretty_avatar;
        public String pretty_id;
        public int is_vip;// 是否vip
        public int lv_dengji;// 等级
        public int duke_id;// 爵位id
         public int room_id; // 房间 id  房间的唯一标识


    }
}
