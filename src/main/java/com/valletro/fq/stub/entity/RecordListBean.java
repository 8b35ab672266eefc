/*
 * Holds one page of record rows: a PageInfoEntity with paging numbers and a list of ListEntity
 * rows, each a flat set of ids, amounts, order and channel text, title, content, platform, status
 * and time. Both nested types are non-static inner classes, so creating one with new needs an
 * enclosing RecordListBean. Every member is a plain getter or setter with no checks, so ints
 * default to 0 and text and the list to null until set.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class RecordListBean {


    private PageInfoEntity pageInfo;
    private List<ListEntity> list;

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setList runs, so callers must
     * check before iterating.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One record row; its setters sit above most of the fields, but declaration order has no
     * effect since each field is reached only through its own accessors.
     */
    public class ListEntity {
        private int    id;
        private int    uid;
        private int    type;
        /**
         * status_content is text kept beside the int status; nothing here links the two, so a
         * caller changing one must update the other itself.
         */
        private String status_content;

        public String getStatus_content() {
            return status_content;
        }

        public void setStatus_content(String status_content) {
            this.status_content = status_content;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public void setProxyuid(int proxyuid) {
            this.proxyuid = proxyuid;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setDealid(String dealid) {
            this.dealid = dealid;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        private String orderno;
        private int    coin;
        private int    is_active;
        private int    proxyuid;
        /**
         * rmb is a String while coin is an int, so any arithmetic across the two needs the caller
         * to parse rmb first.
         */
        private String rmb;
        private String dealid;
        private String channel;
        private String title;
        private String content;
        private int    platform;
        private int    status;
        /**
         * addtime is stored as raw text with no parsing or format check.
         */
        private String addtime;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderno() {
            return orderno;
        }

        public int getIs_active() {
            return is_active;
        }

        public int getProxyuid() {
            return proxyuid;
        }

        public String getRmb() {
            return rmb;
        }

        public String getDealid() {
            return dealid;
        }

        public String getChannel() {
            return channel;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getPlatform() {
            return platform;
        }

        public int getUid() {
            return uid;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getId() {
            return id;
        }

        public int getCoin() {
            return coin;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Paging info: page is text while totalPage and pageNum are ints, so checking whether page "2"
     * is the last of totalPage 5 needs a parse first.
     */
    public class PageInfoEntity {
        private int    totalPage;
        private String page;
        private int    pageNum;

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getPage() {
            return page;
        }

        public int getPageNum() {
            return pageNum;
        }
    }
}
