/*
 * Holds the tag and topic choices for publishing: a list of tags, each with its own topic list, a
 * default topic id and name, a default tag name, and a separate list of hot topics. Every field is
 * public, with no accessors or logic. The comment samples show the expected shape of each entry.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/***** 动态 标签话题类型实体 ****/
public class DynamicTagTopicBean {

    /**
     * tag_list : [{"create_time":"1533201263","id":"30","topic_order":0,"tag_hot":0,"update_time":null,"topic_list":[{"create_time":"1533201263","id":"43","topic_order":0,"topic_hot":0,"update_time":null,"update_user":"","topic_name":"空","topic_num":1,"topic_status":0,"pid":43,"create_user":""}],"tag_status":0,"pid":"29","update_user":"","tag_name":"空","tag_num":0,"tag_recommend":0,"create_user":""}]
     * default_topic_id : 678
     * default_topic_name : #去广场发表动态哦#
     * hot_topic_list : [{"create_time":"1533793380","id":4,"topic_order":2,"topic_hot":0,"update_time":null,"update_user":"","topic_name":"好朋友","topic_num":0,"topic_status":2,"pid":0,"topic_recommend":1,"create_user":""}]
     */

    /**tag 标签**/
    public List<TagListBean> tag_list;
    /**默认 话题id**/
    public String default_topic_id;
    /**默认 话题名称**/
    public String default_topic_name;
    /**默认 标签名称**/
    public String default_tag_name;

    /**
     * 热门话题
     */
    public List<HotTopicListBean> hot_topic_list;


    /**
     * Static nested class, referenced from outside as DynamicTagTopicBean.TagListBean.
     */
    public static class TagListBean {
        /**
         * create_time : 1533201263
         * id : 30
         * topic_order : 0
         * tag_hot : 0
         * update_time : null
         * topic_list : [{"create_time":"1533201263","id":"43","topic_order":0,"topic_hot":0,"update_time":null,"update_user":"","topic_name":"空","topic_num":1,"topic_status":0,"pid":43,"create_user":""}]
         * tag_status : 0
         * pid : 29
         * update_user :
         * tag_name : 空
         * tag_num : 0
         * tag_recommend : 0
         * create_user :
         */

        public String create_time;
        /**
         * id and pid are Strings here, while HotTopicListBean uses an int id and TopicListBean an
         * int pid, so comparing ids across these types needs a conversion.
         */
        public String id;
        public int tag_order;
        public int tag_hot;
        /**
         * Declared as Object because the sample value is null, so it can hold any value type;
         * callers must check its runtime type before casting.
         */
        public Object update_time;
        public int tag_status;
        public String pid;
        public String update_user;
        public String tag_name;
        public int tag_num;
        public int tag_recommend;
        public String create_user;
        /**
         * Nests this tag's topics; in the sample one tag holds one topic.
         */
        public List<TopicListBean> topic_list;

        /**
         * Nested inside TagListBean, so it is named TagListBean.TopicListBean from outside.
         */
        public static class TopicListBean {
            /**
             * create_time : 1533201263
             * id : 43
             * topic_order : 0
             * topic_hot : 0
             * update_time : null
             * update_user :
             * topic_name : 空
             * topic_num : 1
             * topic_status : 0
             * pid : 43
             * create_user :
             */

            public String create_time;
            public String id;
            public int topic_order;
            public int topic_hot;
            public Object update_time;
            public String update_user;
            public String topic_name;
            public int topic_num;
            public int topic_status;
            public int pid;
            public String create_user;
            /**
             * Not in the sample for this list, so it stays 0 unless the data supplies it.
             */
            public int topic_recommend;

        }
    }

    /**
     * Shares most topic fields with TopicListBean but is a separate class and also carries
     * tag_name, so the two cannot be used in place of each other.
     */
    public static class HotTopicListBean {
        /**
         * create_time : 1533793380
         * id : 4
         * topic_order : 2
         * topic_hot : 0
         * update_time : null
         * update_user :
         * topic_name : 好朋友
         * topic_num : 0
         * topic_status : 2
         * pid : 0
         * topic_recommend : 1
         * create_user :
         */

        public String create_time;
        public int id;
        public int topic_order;
        public int topic_hot;
        public Object update_time;
        public String update_user;
        public String topic_name;
        public int topic_num;
        public int topic_status;
        public int pid;
        public int topic_recommend;
        public String create_user;
        public String tag_name; //标签名称

    }

}
