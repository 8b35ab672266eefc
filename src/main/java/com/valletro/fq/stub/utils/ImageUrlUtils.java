/*
 * Appends an image resize query that limits the height to 200 to URLs containing either of two
 * markers. Empty and other URLs are returned unchanged.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

public class ImageUrlUtils {

    /**
     * 阿里云图片缩放，非指定域名的地址原样返回
     */
    public static String appendResizeParam(String url) {
        if (TextUtils.isEmpty(url))
            return url;
        if (!(url.contains("fqparty") || url.contains("muayuyin"))) {
            return url;
        }
        return url + "?x-oss-process=image/resize,h_200";
    }
}
