/*
 * Holds a single photo id string behind a getter and setter, null until set.
 */
package com.valletro.fq.stub.entity;

public class UploadRoomBgImgBean {

    private String photo_id;

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }
}
