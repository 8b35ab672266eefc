/*
 * Holds one page of finger-game entries together with a page count and two integer status fields.
 * Each member only stores or returns a value, with no checks or conversions. The entries live in
 * the nested FingerGameListEntity list, which the list accessors take and return by reference.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class MoraListBean {

    private int PageTotalCount;
    /**
     * Stays null until setFingerGameList is called. The getter returns the same list object it was
     * given, so a caller's changes to that list are seen through this bean.
     */
    private List<FingerGameListEntity> FingerGameList;
    private int MsgId;
    /**
     * Success is an int, not a boolean, so callers must compare it against numbers.
     */
    private int Success;

    public void setPageTotalCount(int PageTotalCount) {
        this.PageTotalCount = PageTotalCount;
    }

    public void setFingerGameList(List<FingerGameListEntity> FingerGameList) {
        this.FingerGameList = FingerGameList;
    }

    public void setMsgId(int MsgId) {
        this.MsgId = MsgId;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public int getPageTotalCount() {
        return PageTotalCount;
    }

    public List<FingerGameListEntity> getFingerGameList() {
        return FingerGameList;
    }

    public int getMsgId() {
        return MsgId;
    }

    public int getSuccess() {
        return Success;
    }

    /**
     * An inner class, not static, so each instance is tied to an enclosing MoraListBean and
     * outside code must create one through an existing outer instance.
     */
    public class FingerGameListEntity {
        private int Id;
        private String GiftName;
        private int GiftCoin;
        private String NickName;
        private String HeadImage;
        private String UserId;
        private String GiftIconUrl;
        private int LeftSeconds;
        private String PrettyId;
        private int Level;

        /**
         * Unlike the fields above, timeMillis is a long and stays 0 until setTimeMillis is called;
         * no other member here reads or sets it.
         */
        private long timeMillis;

        public String getPrettyId() {
            return PrettyId;
        }

        public void setPrettyId(String prettyId) {
            PrettyId = prettyId;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int level) {
            Level = level;
        }


        public String getGiftName() {
            return GiftName;
        }

        public void setGiftName(String giftName) {
            GiftName = giftName;
        }

        public int getGiftCoin() {
            return GiftCoin;
        }

        public void setGiftCoin(int giftCoin) {
            GiftCoin = giftCoin;
        }

        public void setHeadImage(String HeadImage) {
            this.HeadImage = HeadImage;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setGiftIconUrl(String GiftIconUrl) {
            this.GiftIconUrl = GiftIconUrl;
        }

        public void setLeftSeconds(int LeftSeconds) {
            this.LeftSeconds = LeftSeconds;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public String getUserId() {
            return UserId;
        }

        public String getGiftIconUrl() {
            return GiftIconUrl;
        }

        public int getLeftSeconds() {
            return LeftSeconds;
        }

        public int getId() {
            return Id;
        }

        public String getNickName() {
            return NickName;
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public void setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
        }
    }

}
