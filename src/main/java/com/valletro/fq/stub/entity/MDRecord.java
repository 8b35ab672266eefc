/*
 * Both lists hold the same element type, so code reading a page must pick the list that matches
 * the kind of record it asked for; a list that is not filled reads null.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A page of wallet records: recharge records in list, the others in money_record.
 */
public class MDRecord {
    private List<WalletRecord> list;
    private List<WalletRecord> money_record;
    private PageInfoBean pageInfo;

    public List<WalletRecord> getList() {
        return list;
    }

    public List<WalletRecord> getMoney_record() {
        return money_record;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /**
     * page and totalPage are public besides having getters.
     */
    public static class PageInfoBean {
        public int page;
        public int totalPage;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
