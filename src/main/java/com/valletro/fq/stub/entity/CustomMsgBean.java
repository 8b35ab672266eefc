/*
 * Read-only conversation entry: id picks the kind, and the other fields hold its title, image,
 * text, last time and message count.
 */
package com.valletro.fq.stub.entity;

/**
 * An official or system conversation entry in the message list (id 101 official, 103, 104 ...).
 */
public class CustomMsgBean {
    private int id;
    private String title;
    private String image;
    private String depict;
    /**
     * Kept as text, so comparing or sorting by time needs parsing with this pattern first.
     */
    private String endtime;  // yyyy-MM-dd HH:mm:ss
    private int msgCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDepict() {
        return depict;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getMsgCount() {
        return msgCount;
    }
}
