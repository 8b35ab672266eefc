/*
 * Describes one sign-in task entry: task identity and text, status flags stored as ints, a nested
 * reward with coin, gold coin and activity amounts plus gift and attire lists, and a single
 * content item.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class SignBean {

    public int id;
    public int is_sign;
    public int task_id;
    public int task_type;
    public String task_name;
    public String task_desc;
    public String retain;
    public TaskRewardBeanXX task_reward;
    /**
     * create_time is typed Object, so its runtime type depends on whatever fills it, and callers
     * must check it before casting.
     */
    public Object create_time;
    public int task_status;
    public ContentBeanXX content;

    public static class TaskRewardBeanXX {
        public int coin;
        public int gold_coin;
        public int active_degree;

        public List<GiftBeanXX> gift;

        public static class GiftBeanXX {

            public int gift_id;
            public int num;
        }

        public List<AttireBeanXX> attire;

        public static class AttireBeanXX {

            public int attid;
            public int num;
        }
    }

    public static class ContentBeanXX {

        public String name;
        public String img;
        public int num;
    }
}
