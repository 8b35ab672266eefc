package com.valletro.fq.stub.entity;

/**
 * Level entry with its images and title.
 */
public class LevelData {


    /**
     * content :
     * picture :
     * preview_picture :
     * level : 1
     * title : 请问
     */

    public String content;
    public String picture;
    public String preview_picture;
    public int level;
    public String title;
}
