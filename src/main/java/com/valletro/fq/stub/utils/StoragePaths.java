/*
 * Builds storage paths as strings under the external storage root and returns the app's external
 * cache directory. No directory is created here.
 */
package com.valletro.fq.stub.utils;

import android.os.Environment;

import com.valletro.fq.core.utils.ApplicationUtils;

import java.io.File;

public class StoragePaths {

    public static String getRootDir() {
        return Environment.getExternalStorageDirectory() + "/mua";
    }

    public static String getDownloadDir() {
        return getRootDir() + File.separator + "app_download";
    }

    public static File getExternalCacheDir() {
        // Android returns null here when external storage is unavailable.
        return ApplicationUtils.getApplication().getExternalCacheDir();
    }
}
