/*
 * Read-only song record whose id is a long, unlike the int ids of MusicAllBean, so ids of the two
 * types need conversion to compare.
 */
package com.valletro.fq.stub.entity;

/**
 * A song in the liked-music list.
 */
public class CollectionMusicBean {
    private long id;
    private String song_name;
    private String songer;
    private int song_time;  // seconds

    public long getId() {
        return id;
    }

    public String getSong_name() {
        return song_name;
    }

    public String getSonger() {
        return songer;
    }

    public int getSong_time() {
        return song_time;
    }
}
