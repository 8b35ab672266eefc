// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia), not served: one picked file
// with its paths (the code reads them under minified names a/b/c/d).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private String androidQToPath;
    private String compressPath;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    /** getPath */
    public String a() {
        return path;
    }

    /** getCutPath */
    public String b() {
        return cutPath;
    }

    /** getAndroidQToPath */
    public String c() {
        return androidQToPath;
    }

    /** getCompressPath */
    public String d() {
        return compressPath;
    }
}
