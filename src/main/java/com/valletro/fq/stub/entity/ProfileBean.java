/*
 * Gathers one profile response into nested parts for the user, room, counts, level and monitoring
 * state, plus the photo wall and a service account id. The outer class has getters only, so each
 * part reads null when the response lacks it, and callers must check that before reaching into it.
 * Most user fields are read-only. The few with setters (nickname, intro, birthday, city, type, the
 * three state_ flags and is_blocks) let a caller update the loaded profile in place after an edit.
 * MemberAvatarBean is used by no field here, since member_avatar is a plain string list.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A user's profile page: the user, the room, the counts, the level and the guardian settings.
 */
public class ProfileBean {
    private UserInfoBean user_info;
    private RoomInfoBean room_info;
    private NumberInfoBean number_info;
    private GradeInfoBean grade_info;
    /**
     * The field is named monitoring_info but typed SafetyBean, and its getter keeps the field's
     * name.
     */
    private SafetyBean monitoring_info;
    private List<String> member_avatar;  // photo wall urls
    private String support_staff_id;  // IM account of customer service

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public NumberInfoBean getNumber_info() {
        return number_info;
    }

    public GradeInfoBean getGrade_info() {
        return grade_info;
    }

    public SafetyBean getMonitoring_info() {
        return monitoring_info;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show here too.
     */
    public List<String> getMember_avatar() {
        return member_avatar;
    }

    public String getSupport_staff_id() {
        return support_staff_id;
    }

    /**
     * Every scalar of the user, read-only except the fields with setters below. The flags mix
     * types: accountState, is_vip and is_pwd are ints, online_status and the two send flags are
     * booleans, and is_blocks is a string, so each is tested in its own way.
     */
    public static class UserInfoBean {
        private String user_id;
        private String pretty_id;
        private String nickname;
        private String avatar;
        private String intro;
        private String birthday;
        private String city;
        private String mobile;
        private String type;
        private int guild_id;
        private int accountState;  // 1: normal
        private String accountStateMsg;
        private int upload_num;
        private String attestation;
        private int is_pwd;
        private int cancel_user_status;
        private int is_vip;
        private String vip_exp_time;
        private String prettyAvatar;
        private String prettyAvatarSvga;
        /**
         * A double, unlike every other numeric field here, so it can carry a fraction.
         */
        private double attireMultiple;
        private String sex;
        /**
         * Also present in GradeInfoBean; the two are separate fields and can differ if only one of
         * them is set.
         */
        private int lv_dengji;
        private int duke_id;
        private int state_online;
        private int state_visit;
        private int state_rank;
        /**
         * A boolean kept apart from the int state_online, which has a setter while this field does
         * not.
         */
        private boolean online_status;
        private String is_blocks;  // "2": blocked
        private String twelve_animals;
        private String fansmenustatus;
        private boolean showSendMd;
        private boolean sendOneself;

        public String getUser_id() {
            return user_id;
        }

        public String getPretty_id() {
            return pretty_id;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Setters change only this object; nothing here sends the change anywhere.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getGuild_id() {
            return guild_id;
        }

        public int getAccountState() {
            return accountState;
        }

        public String getAccountStateMsg() {
            return accountStateMsg;
        }

        public int getUpload_num() {
            return upload_num;
        }

        public String getAttestation() {
            return attestation;
        }

        public int getIs_pwd() {
            return is_pwd;
        }

        public int getCancel_user_status() {
            return cancel_user_status;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getVip_exp_time() {
            return vip_exp_time;
        }

        public String getPrettyAvatar() {
            return prettyAvatar;
        }

        public String getPrettyAvatarSvga() {
            return prettyAvatarSvga;
        }

        public double getAttireMultiple() {
            return attireMultiple;
        }

        public String getSex() {
            return sex;
        }

        public int getLv_dengji() {
            return lv_dengji;
        }

        public int getDuke_id() {
            return duke_id;
        }

        public int getState_online() {
            return state_online;
        }

        /**
         * state_online, state_visit and state_rank each have a setter, so a caller can change one
         * flag locally and keep the others.
         */
        public void setState_online(int state_online) {
            this.state_online = state_online;
        }

        public int getState_visit() {
            return state_visit;
        }

        public void setState_visit(int state_visit) {
            this.state_visit = state_visit;
        }

        public int getState_rank() {
            return state_rank;
        }

        public void setState_rank(int state_rank) {
            this.state_rank = state_rank;
        }

        public boolean isOnline_status() {
            return online_status;
        }

        public String getIs_blocks() {
            return is_blocks;
        }

        /**
         * Changes the block flag locally; callers compare it with string values, not ints.
         */
        public void setIs_blocks(String is_blocks) {
            this.is_blocks = is_blocks;
        }

        public String getTwelve_animals() {
            return twelve_animals;
        }

        public String getFansmenustatus() {
            return fansmenustatus;
        }

        public boolean isShowSendMd() {
            return showSendMd;
        }

        public boolean isSendOneself() {
            return sendOneself;
        }
    }

    /**
     * Holds only the room id, as a string, which reads null when it is not set.
     */
    public static class RoomInfoBean {
        private String room_id;

        public String getRoom_id() {
            return room_id;
        }
    }

    /**
     * All six counts are ints that read 0 when unset, and history_new is kept apart from
     * history_count.
     */
    public static class NumberInfoBean {
        private int attention_count;
        private int follower_count;
        private int friends_count;
        private int forum_count;
        private int history_count;
        private int history_new;

        public int getAttention_count() {
            return attention_count;
        }

        public int getFollower_count() {
            return follower_count;
        }

        public int getFriends_count() {
            return friends_count;
        }

        public int getForum_count() {
            return forum_count;
        }

        public int getHistory_count() {
            return history_count;
        }

        public int getHistory_new() {
            return history_new;
        }
    }

    /**
     * level_number and hight_number are strings and must be parsed for arithmetic, while lv_dengji
     * and percentage are already ints.
     */
    public static class GradeInfoBean {
        private int lv_dengji;
        private String level_number;
        private String hight_number;
        private int percentage;

        public int getLv_dengji() {
            return lv_dengji;
        }

        public String getLevel_number() {
            return level_number;
        }

        public String getHight_number() {
            return hight_number;
        }

        public int getPercentage() {
            return percentage;
        }
    }

    /**
     * The two int status values behind monitoring_info; each reads 0 when unset.
     */
    public static class SafetyBean {
        private int parents_status;
        private int monitoring_status;

        public int getParents_status() {
            return parents_status;
        }

        public int getMonitoring_status() {
            return monitoring_status;
        }
    }

    /**
     * Has a setter for photo_url, but no field of ProfileBean refers to this type.
     */
    public static class MemberAvatarBean {
        private String photo_url;

        public String getPhoto_url() {
            return photo_url;
        }

        public void setPhoto_url(String photo_url) {
            this.photo_url = photo_url;
        }
    }
}
