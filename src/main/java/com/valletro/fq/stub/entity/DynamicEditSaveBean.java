/*
 * Bundles a voice path, text content and a list of picked media items in public fields, with a
 * toString for display.
 */
package com.valletro.fq.stub.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class DynamicEditSaveBean {


    public String aVoicePath;
    public String aContent;
    public List<LocalMedia>  aImageList;

    @Override
    public String toString() {
        // Prints content first, then the voice path, then the list. The list prints through its
        // own toString, and null fields show as null.
        return "DynamicEditSaveBean{" +
                "aContent='" + aContent + '\'' +
                ", aVoicePath='" + aVoicePath + '\'' +
                ", aImageList='" + aImageList + '\'' +
                '}';
    }
}
