// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia), not served: one picked file
// with its paths.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    /**
     * No code in this stub sets these three, so they stay null; the library fills them after
     * cropping, compressing or copying a file.
     */
    private String cutPath;
    private String androidQToPath;
    private String compressPath;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
