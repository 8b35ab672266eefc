/*
 * Holds an image value and a link value as strings, with plain getters and setters and no checks.
 */
package com.valletro.fq.stub.entity;

public class ActiveBean {
    private String images;
    private String link_url;


    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
