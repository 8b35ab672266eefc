/*
 * Holds a ranking response: the caller's own entry in myrank, a list of ranked entries, and
 * totalpool as a string. The outer class exposes these only through getters and setters. All
 * nested types are inner (non-static) classes, so code that creates them by hand needs an
 * enclosing EggRanKingBean instance. Unset int fields read 0 and unset strings read null.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * 游戏排行榜实体类
 */

public class EggRanKingBean {

    /**
     * Null until setMyrank is called, so callers must check it before reading the caller's own
     * rank.
     */
    private MyrankEntity myrank;
    private List<ListEntity> list;
    /**
     * Stored as a String, so totals must be parsed before any arithmetic; it may also be null.
     */
    private String  totalpool;

    public MyrankEntity getMyrank() {
        return myrank;
    }


    public void setMyrank(MyrankEntity myrank) {
        this.myrank = myrank;
    }

    public String getTotalpool() {
        return totalpool;
    }

    public void setTotalpool(String totalpool) {
        this.totalpool = totalpool;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Sample shows gift_name as text such as "21" and gift_coin as a number such as 22.
     */
    public class GiftEntity {
        /**
         * gift_image :
         * gift_name : 21
         * gift_coin : 22
         */

        private String gift_image;
        private String gift_name;
        private int gift_coin;

        public void setGift_image(String gift_image) {
            this.gift_image = gift_image;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_coin(int gift_coin) {
            this.gift_coin = gift_coin;
        }

        public String getGift_image() {
            return gift_image;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_coin() {
            return gift_coin;
        }
    }

    /**
     * Unlike ListEntity, this has an int uid and an explicit rank string, so uids from the two
     * types must be converted before comparing.
     */
    public class MyrankEntity {

        private int uid;
        private String rank;
        private String avatar;
        private String nickname;
        private int num;
        private int coin;
        /**
         * gap is an int and reads 0 when absent, so a 0 gap and a missing gap look the same.
         */
        private int gap;

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setGap(int gap) {
            this.gap = gap;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getUid() {
            return uid;
        }

        public int getNum() {
            return num;
        }

        public int getGap() {
            return gap;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRank() {
            return rank;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCoin() {
            return coin;
        }
    }

    /**
     * Has no rank field, so a row's rank shown to users comes only from its position in the list.
     */
    public class ListEntity {

        /**
         * uid is a String here but an int in MyrankEntity, so finding the caller in the list needs
         * a conversion.
         */
        private String uid;
        private String nickname;
        private String avatar;

        private int num;
        private int coin;
        private int gap;

        public int getGap() {
            return gap;
        }

        public void setGap(int gap) {
            this.gap = gap;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public int getNum() {
            return num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
