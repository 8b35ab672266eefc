/*
 * Checks runtime permissions through ContextCompat.
 */
package com.valletro.fq.core.view.floatwindow.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stateless static helper. hasPermission is true only when the check returns PERMISSION_GRANTED,
 * so any other result gives false.
 */
public class PermissionUtils {

    /** Whether a runtime permission (such as RECORD_AUDIO) is granted. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
