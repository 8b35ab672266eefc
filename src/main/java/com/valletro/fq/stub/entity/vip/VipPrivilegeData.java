/*
 * Holds the user's VIP and SVIP status, with expiry flags as ints and expiry values as strings,
 * plus a list of privilege entries with sort order, type, text, pictures and state.
 */
package com.valletro.fq.stub.entity.vip;

import java.util.List;

public class VipPrivilegeData {

    public UserInfoBean userInfo;
    public List<PrivilegeListBean> privilege_list;

    public static class UserInfoBean {

        public int vip_is_expire;
        public String vip_exp;
        public String vip_expiration_time;
        public int svip_is_expire;
        public String svip_exp;
        public String svip_expiration_time;
        public int is_vip;
    }

    public static class PrivilegeListBean {

        public int id;
        /**
         * sort is only stored; nothing here orders the list by it.
         */
        public int sort;
        public int type;
        public String title;
        public String picture;
        public String content;
        public int state;
        public String preview_picture;
    }
}
