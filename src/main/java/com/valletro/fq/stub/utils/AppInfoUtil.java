/*
 * Static lookups that never throw. Package-manager failures give fallbacks (empty name, code 0,
 * the default channel), and the device facts come straight from Build fields.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Version, channel and device facts of the installed app.
 */
public class AppInfoUtil {

    /**
     * Channel used when the manifest names none.
     */
    private static final String DEFAULT_CHANNEL = "official";

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Any failure, such as the package not being found, yields null, and callers fall
            // back.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The build shown beside the version: version name and code, e.g. "1.2.0(120)".
     */
    public static String getBuildVersion(Context context) {
        // When the package info cannot be read, this gives "(0)".
        return getVersionName(context) + "(" + getVersionCode(context) + ")";
    }

    /**
     * The channel from the manifest meta-data "CHANNEL", or "official".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                // Read as Object because meta-data may hold a number; toString turns a numeric
                // channel of 1001 into "1001".
                Object channel = metaData.get("CHANNEL");
                // An empty value also falls back to the default channel.
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * Maker, model and Android version, e.g. "Xiaomi,MI 9,10".
     */
    public static String getDeviceInfo(Context context) {
        // The context is not used.
        return Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    /**
     * True on an emulator, judged from the build's fingerprint, model and hardware.
     */
    public static boolean isSimulator(Context context) {
        // Null Build fields are treated as empty, so the checks below cannot throw.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        // Any single match counts as an emulator.
        return fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu");
    }
}
