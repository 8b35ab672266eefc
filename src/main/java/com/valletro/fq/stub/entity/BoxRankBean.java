/*
 * Groups one rank response into a list of user entries, a list of room entries and the caller's
 * own entry, each its own nested type. Every entry keeps its rank as a string, so ordering by it
 * needs parsing, and the lists keep whatever order they were filled in. Any part never set reads
 * null.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Box opening ranks: users, rooms and the own entry.
 */
public class BoxRankBean {
    private List<UserListBean> user_list;
    private List<RoomListBean> room_list;
    private SelfInfoBean self_info;

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public List<RoomListBean> getRoom_list() {
        return room_list;
    }

    public SelfInfoBean getSelf_info() {
        return self_info;
    }

    /**
     * User entry; unlike SelfInfoBean it carries an id, so only these entries identify the user
     * they show.
     */
    public static class UserListBean {
        private int id;
        private String nickname;
        private String avatar;
        private String headFrame;
        private String rank;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getRank() {
            return rank;
        }
    }

    /**
     * Room entry, identified by its int id, which reads 0 when unset.
     */
    public static class RoomListBean {
        private int id;
        private String room_name;
        private String room_image;
        private String rank;

        public int getId() {
            return id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        public String getRank() {
            return rank;
        }
    }

    /**
     * The own entry has no id and holds two rank strings, ranknumber and myrank, beside the name,
     * avatar and frame fields it shares with user entries.
     */
    public static class SelfInfoBean {
        private String nickname;
        private String avatar;
        private String headFrame;
        private String ranknumber;
        private String myrank;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getRanknumber() {
            return ranknumber;
        }

        public String getMyrank() {
            return myrank;
        }
    }
}
