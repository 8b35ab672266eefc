/*
 * Holds one page of the users online in the room: pageIndex and totalIndex, and a list of users.
 * Each user has an int id, name, avatar URL, prettyId, sex, level, VIP and dukeId values, the mic
 * seat, the role and the client info.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

/**
 * A page of the users online in the room.
 */
public class OnlineUser {
    /**
     * pageIndex and totalIndex are plain ints; a caller that pages through the list compares them
     * to tell when the last page has been loaded.
     */
    private int pageIndex;
    private int totalIndex;
    private List<UserListBean> userList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalIndex() {
        return totalIndex;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public static class UserListBean {
        private int userId;
        private String name;
        private String headImageUrl;
        private String prettyId;
        private int sex;
        private int userLevel;
        private int isVip;
        private int dukeId;
        private int micId;
        private int userIdentity;  // 0 member, 1 manager, 2 owner
        /**
         * This is the same ClientInfoBean type as MicroUser's, so platform and version are read
         * the same way in both beans.
         */
        private MicroUser.ClientInfoBean clientInfo;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getPrettyId() {
            return prettyId;
        }

        public int getSex() {
            return sex;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getDukeId() {
            return dukeId;
        }

        public int getMicId() {
            return micId;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public MicroUser.ClientInfoBean getClientInfo() {
            return clientInfo;
        }
    }
}
