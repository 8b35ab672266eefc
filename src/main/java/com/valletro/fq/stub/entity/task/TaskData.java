/*
 * Aggregates task-screen data: a room id, the gold balance, today's sign-in flag, a set of int
 * activity-degree values, description lists for the 300 and 600 tiers, the sign-in entries as
 * SignBean, and two EverydayBean lists for daily and newbie tasks. EverydayBean nests its own
 * reward and content types. They mirror SignBean's, but content here is a list, and each entry
 * adds an is_finish flag and a type field.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class TaskData {

    public String task_room_id;
    public int gold_coin;
    public int today_is_sign;
    public int active_degree_30;
    public int active_degree_week;
    public int active_degree_70;
    public int active_degree_100;
    public int active_degree_300;
    public int active_degree_600;
    public int active_degree_day;
    public  List<ActiveDegreeDesc300Bean> active_degree_desc_300;
    public  List<ActiveDegreeDesc600Bean> active_degree_desc_600;
    public  List<ActiveDegreeDescribeBean> active_degree_describe;
    /**
     * Uses the standalone SignBean type rather than a nested class, so sign-in entries have the
     * same shape here as anywhere SignBean is used.
     */
    public List<SignBean> sign;

    public List<EverydayBean> everyday;

    /**
     * newbie shares the EverydayBean type with everyday, so code that walks one list works
     * unchanged on the other.
     */
    public List<EverydayBean> newbie;

    public static class ActiveDegreeDescribeBean {

        public String title;
        public String content;
    }

    /**
     * ActiveDegreeDesc300Bean and ActiveDegreeDesc600Bean have identical fields but are separate
     * types, so a list of one cannot be assigned to the other's field.
     */
    public static class ActiveDegreeDesc300Bean {

        public int giftid;
        public String num;
        public String name;
        public String img;
        /**
         * select defaults to false and is independent of num, which is kept as text rather than a
         * number.
         */
        public boolean select;
    }

    public static class ActiveDegreeDesc600Bean {

        public int giftid;
        public String num;
        public String name;
        public String img;
        public boolean select;
    }

    public static class EverydayBean {

        public int id;
        public int task_id;
        public int task_type;
        public String task_name;
        public String task_desc;
        public String retain;
        public TaskRewardBeanX task_reward;
        /**
         * create_time is an Object, so its runtime type must be inspected before use.
         */
        public Object create_time;
        public int task_status;
        public int is_finish;
        public List<ContentBeanX> content;

        public static class TaskRewardBeanX {
            public int active_degree;
            public int coin;
            public int gold_coin;
            public List<AttireBeanX> attire;
            public List<GiftBeanX> gift;

            public static class AttireBeanX {
                public int attid;
                public int num;
            }

            public static class GiftBeanX {
                public int gift_id;
                public int num;
            }
        }

        public static class ContentBeanX {

            public String name;
            public int type;
            public String img;
        }
    }
}
