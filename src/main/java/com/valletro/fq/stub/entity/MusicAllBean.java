/*
 * Doubles as one song and as a page of songs, so a single response fills either the song fields or
 * list. Its nested entry repeats the song fields and adds star, the only field with a setter, so a
 * caller can change star on one entry in place. id and sizeMb are public in both classes and can
 * be read or changed without getters.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A song of the room music lists; the list calls send a page of them in list.
 */
public class MusicAllBean {
    public int id;
    private String song_name;
    private String songer;
    private String song_url;
    private String upname;
    public String sizeMb;
    /**
     * Null unless the response carried a page, and each element is a ListBean, not a MusicAllBean.
     */
    private List<ListBean> list;

    public int getId() {
        return id;
    }

    public String getSong_name() {
        return song_name;
    }

    public String getSonger() {
        return songer;
    }

    public String getSong_url() {
        return song_url;
    }

    public String getUpname() {
        return upname;
    }

    public String getSizeMb() {
        return sizeMb;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public int id;
        private String song_name;
        private String songer;
        private String song_url;
        private String upname;
        public String sizeMb;
        private int star;

        public int getId() {
            return id;
        }

        public String getSong_name() {
            return song_name;
        }

        public String getSonger() {
            return songer;
        }

        public String getSong_url() {
            return song_url;
        }

        public String getUpname() {
            return upname;
        }

        public String getSizeMb() {
            return sizeMb;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
