/*
 * Holds one page of a record list: a success code, a message id, a total page count, and the rows
 * as DatasEntity items. Each row carries a time text, a gift name, an icon and an integer result,
 * as in the sample below. All values are set and read through plain accessors with no checks.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

public class MoraRecordBean {

    private int Success;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    private List<DatasEntity> Datas;
    /**
     * PageTotalCount and MsgId share one declaration, and both read 0 until they are set.
     */
    private int PageTotalCount,MsgId;

    public void setDatas(List<DatasEntity> datas) {
        Datas = datas;
    }

    public void setPageTotalCount(int pageTotalCount) {
        PageTotalCount = pageTotalCount;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public List<DatasEntity> getDatas() {
        return Datas;
    }

    public int getPageTotalCount() {
        return PageTotalCount;
    }

    public int getMsgId() {
        return MsgId;
    }

    /**
     * This is a non-static inner class, so each row instance is tied to an enclosing
     * MoraRecordBean and must be created through one, as in outer.new DatasEntity().
     */
    public class DatasEntity {
        /**
         * Time : 01-19 14:47
         * GiftName : 心意碟-剪刀
         * GiftIcon :
         * Result : 1
         */

        private String Time;
        private String GiftName;
        private String GiftIcon;
        private int Result;

        public void setTime(String Time) {
            this.Time = Time;
        }

        public void setGiftName(String GiftName) {
            this.GiftName = GiftName;
        }

        public void setGiftIcon(String GiftIcon) {
            this.GiftIcon = GiftIcon;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getTime() {
            return Time;
        }

        public String getGiftName() {
            return GiftName;
        }

        public String getGiftIcon() {
            return GiftIcon;
        }

        public int getResult() {
            return Result;
        }
    }
}
