/*
 * Builds SDKOptions from two sources. The storage root is the cache folder plus /nim. The
 * notification comes from NimNotificationConfig when one was saved and can be read, and otherwise
 * from NimConfigProvider's default, whose icon needs init to have run.
 */
package com.dornebex.mua.netease_im;

import android.content.Context;

import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;

/**
 * Options for starting the IM client: its storage folder and the status-bar notification (the
 * one saved earlier, else the default).
 */
public class NimOptions {

    public static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getCacheDir(context) + "/nim";
        StatusBarNotificationConfig config = NimNotificationConfig.getStatusConfig();
        options.statusBarNotificationConfig = config != null ? config : NimConfigProvider.createNotificationConfig();
        return options;
    }

    /** The app's external cache folder, or the internal one when there is no external storage. */
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // Either branch gives a real folder, so without external storage the IM data goes into the
        // internal cache.
        return dir.getAbsolutePath();
    }
}
