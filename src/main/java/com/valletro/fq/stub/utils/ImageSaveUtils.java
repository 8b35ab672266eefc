/*
 * Writes a bitmap through MediaStore into the shared image collection, shows a toast with the
 * outcome and returns whether the save worked.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.valletro.fq.core.utils.SafeToastUtils;

/**
 * Saves pictures into the phone's gallery.
 */
public class ImageSaveUtils {

    public static boolean saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            SafeToastUtils.showShortToast("保存失败");
            return false;
        }
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "share_" + System.currentTimeMillis(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // insertImage reports failure by returning null, and an exception also leaves uri null, so
        // both cases end at the failure toast and false.
        SafeToastUtils.showShortToast(uri != null ? "保存成功" : "保存失败");
        return uri != null;
    }
}
