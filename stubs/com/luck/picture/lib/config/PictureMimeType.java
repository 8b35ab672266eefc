// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType), not served.
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static final int ALL = 0;
    public static final int IMAGE = 1;

    public static int ofImage() {
        return IMAGE;
    }
}
