/*
 * Built by one of two constructors. The three-argument form sets title, resId and id and leaves
 * image, type, linkUrl and show_type null. The six-argument form sets the server fields and leaves
 * resId at 0. So a resId of 0 or a null image tells which kind an item is.
 */
package com.valletro.fq.stub.entity;

/**
 * An entry of the room function panel: built in (resId) or from the server (image, linkUrl).
 */
public class RoomFunctionItem {
    private int id;
    private String title;
    private int resId;
    private String image;
    private String type;  // h5 ...
    private String linkUrl;
    private String show_type;  // "0": open in a popup

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getShow_type() {
        return show_type;
    }

    public RoomFunctionItem(String title, int resId, int id) {
        this.title = title;
        this.resId = resId;
        this.id = id;
    }

    /**
     * Server entry; resId stays 0, so no built-in resource applies to it.
     */
    public RoomFunctionItem(String title, String image, int id, String linkUrl, String type, String show_type) {
        this.title = title;
        this.image = image;
        this.id = id;
        this.linkUrl = linkUrl;
        this.type = type;
        this.show_type = show_type;
    }
}
