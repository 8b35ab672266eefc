/*
 * Carries a content string and a list of photo paths or URLs between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * with content first and photos second.
 */
package com.valletro.fq.stub.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GridRVImgBean implements Parcelable {
    public String content; // 动态内容标题
    public ArrayList<String> photos; // 动态展示图

    public GridRVImgBean() {}

    public GridRVImgBean(String content, ArrayList<String> photos) {
        this.content = content;
        this.photos = photos;
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.content);
        // A null photos list is written as a null marker, and createStringArrayList reads that
        // back as null.
        parcel.writeStringList(this.photos);
    }

    protected GridRVImgBean(Parcel in) {
        this.content = in.readString();
        // Must read the fields in the same order that writeToParcel writes them; swapping them
        // would mix up the content and the photos.
        this.photos = in.createStringArrayList();
    }

    public static final Creator<GridRVImgBean> CREATOR = new Creator<GridRVImgBean>() {
        @Override
        public GridRVImgBean createFromParcel(Parcel source) {
            return new GridRVImgBean(source);
        }

        @Override
        public GridRVImgBean[] newArray(int size) {
            return new GridRVImgBean[size];
        }
    };

}
