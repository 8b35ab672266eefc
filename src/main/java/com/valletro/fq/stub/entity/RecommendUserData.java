/*
 * Carries a greet counter and a list of recommended users, each with id, city, avatar, online
 * flag, nickname and a second avatar field, all public.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class RecommendUserData {


    public int greetTimes;
    public List<RecommendUserInfoBean> recommendUserInfo;

    public static class RecommendUserInfoBean {

        public String id;
        public String city;
        public String avatar;
        public boolean onlineStatus;
        public String nickname;
        public String prettyAvatar;
    }
}
