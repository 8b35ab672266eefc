/*
 * Holds one page of notices. Each ListBean entry carries its title, content, image, jump_url and
 * creation time as strings, and PageInfoBean gives the current page and the page count.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A page of notices.
 */
public class SystemMsgBean {
    private List<ListBean> list;
    private PageInfoBean pageInfo;
    /**
     * These three public fields belong to the page itself, not to an entry. They have no getters
     * and are read directly, and they are separate from the same-named private fields of each
     * ListBean.
     */
    public String notice_title;
    public String notice_content;
    public String notice_img;

    public List<ListBean> getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class ListBean {
        private String notice_title;
        private String notice_content;
        private String notice_img;
        private String jump_url;
        private String created_time;

        public String getNotice_title() {
            return notice_title;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public String getNotice_img() {
            return notice_img;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getCreated_time() {
            return created_time;
        }
    }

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
