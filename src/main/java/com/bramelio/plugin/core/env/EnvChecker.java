/*
 * A shared instance answers the permission check, while the channel and client-install checks are
 * static and need no instance.
 */
package com.bramelio.plugin.core.env;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks of the device environment before a payment.
 */
public final class EnvChecker {
    private static final EnvChecker INSTANCE = new EnvChecker();

    public static EnvChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPermissions(Context context) {
        // Counts as granted if either the calling process or this app holds INTERNET; a null
        // context throws here, unlike in isInstalled.
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the sub-package of a pay channel is in the app. None is: this app carries no
     * channel sub-package, so every request stops here, unpaid.
     */
    public static boolean isChannelAvailable(String payChannelType) {
        return false;
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // A package counts as installed only if it has a launch intent; a null context gives false
        // instead of throwing.
        return context != null && context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }
}
