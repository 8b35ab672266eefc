/*
 * Carries VIP purchase setup: separate price lists for iOS and Android plus a list of payment
 * channels. Each list sits in a private field whose getter and setter store and return the given
 * reference unchanged, so caller and object share the same list. CoinIosBean and CoinAndroidBean
 * share month, sale, before_sale and tag. Only the iOS type has a sign string, and only the
 * Android type has the is_checked and select flags.
 */
package com.valletro.fq.stub.entity.vip;

import java.util.List;

public class VipPayInitData {

    private List<CoinIosBean> coin_ios;
    private List<CoinAndroidBean> coin_android;
    private List<PayChannelBean> pay_channel;

    /**
     * Returns null until setCoin_ios has stored a list.
     */
    public List<CoinIosBean> getCoin_ios() {
        return coin_ios;
    }

    public void setCoin_ios(List<CoinIosBean> coin_ios) {
        this.coin_ios = coin_ios;
    }

    public List<CoinAndroidBean> getCoin_android() {
        return coin_android;
    }

    public void setCoin_android(List<CoinAndroidBean> coin_android) {
        this.coin_android = coin_android;
    }

    public List<PayChannelBean> getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(List<PayChannelBean> pay_channel) {
        this.pay_channel = pay_channel;
    }

    /**
     * iOS price entry; month, sale and before_sale are whole ints, so any fractional amount cannot
     * be held here.
     */
    public static class CoinIosBean {

        private int month;
        private int sale;
        private int before_sale;
        private String sign;
        private boolean tag;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public int getBefore_sale() {
            return before_sale;
        }

        public void setBefore_sale(int before_sale) {
            this.before_sale = before_sale;
        }

        /**
         * sign is stored and returned exactly as given, with no check on its content.
         */
        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public boolean isTag() {
            return tag;
        }

        public void setTag(boolean tag) {
            this.tag = tag;
        }
    }

    /**
     * Android price entry with two independent booleans, is_checked and select. Nothing here keeps
     * them in step, so callers decide which one marks the current choice. Both default to false.
     */
    public static class CoinAndroidBean {

        private int month;
        private int sale;
        private int before_sale;
        private boolean tag;

        private boolean is_checked;
        private boolean select;

        /**
         * The getter is named isIs_checked because the field itself is named is_checked and the
         * is-prefix convention for booleans is applied on top.
         */
        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public int getBefore_sale() {
            return before_sale;
        }

        public void setBefore_sale(int before_sale) {
            this.before_sale = before_sale;
        }

        public boolean isTag() {
            return tag;
        }

        public void setTag(boolean tag) {
            this.tag = tag;
        }
    }

    /**
     * Payment channel entry pairing an id with a pid. check and type are plain ints rather than
     * booleans or enums, so callers compare them as numbers.
     */
    public static class PayChannelBean {

        private int id;
        private int pid;
        private String content;
        private int check;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the raw int; a channel that was never set reads 0.
         */
        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
