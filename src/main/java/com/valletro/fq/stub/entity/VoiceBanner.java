/*
 * Holds the banner list from a reply. Each banner keeps its id, title, image, link and show_type
 * as strings.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Banners.
 */
public class VoiceBanner {
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String banner_id;
        private String title;
        private String image;
        private String linkurl;
        /**
         * show_type is kept as a string, so callers compare text rather than numbers.
         */
        private String show_type;

        public String getBanner_id() {
            return banner_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getShow_type() {
            return show_type;
        }
    }
}
