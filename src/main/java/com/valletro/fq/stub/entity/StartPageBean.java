/*
 * Holds start-page adverts, each with an id, name, image, link, long start and end values and an
 * int display time.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class StartPageBean {

    public List<AdvertListBean> advert_list;

    public static class AdvertListBean {
        public int id;
        public String name;
        public String image;
        public String linkurl;
        public long start_time;
        public long end_time;
        public int display_time;

        @Override
        public String toString() {
            // Numbers print bare and text quoted: id 1 and name ad give AdvertListBean{id=1,
            // name='ad', ...}.
            return "AdvertListBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", linkurl='" + linkurl + '\'' +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", display_time=" + display_time +
                    '}';
        }
    }
}
