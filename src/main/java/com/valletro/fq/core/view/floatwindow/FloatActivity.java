/*
 * Asks for the overlay permission through a transparent activity and answers the waiting
 * callbacks. requestPermission answers at once when canDrawOverlays is already true. Otherwise it
 * queues the callback in the static list and starts this activity. The activity opens the system
 * overlay settings page for this package and, once it returns, checks again and answers every
 * queued callback through deliver.
 */
package com.valletro.fq.core.view.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.valletro.fq.core.utils.PermissionUtils;
import com.valletro.fq.core.view.floatwindow.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible screen that opens the system's overlay permission page and reports back whether the
 * app may now draw floating windows.
 */
public class FloatActivity extends Activity {

    /**
     * Request code that ties onActivityResult to the settings page started in onCreate; results
     * with any other code are passed over.
     */
    private static final int REQUEST_OVERLAY = 756;
    /**
     * Callbacks waiting for the answer. They are shared by the static requester and the activity
     * instance, and both synchronized static methods guard them with the class lock.
     */
    private static final List<PermissionCallback> callbacks = new ArrayList<>();

    /**
     * Answers at once when the permission is already there; otherwise opens the settings page and
     * answers when the user comes back.
     */
    public static synchronized void requestPermission(PermissionCallback callback, Context context) {
        if (PermissionUtils.canDrawOverlays(context)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        if (callback != null) {
            // A null callback is not queued, but the activity and settings page are still started.
            callbacks.add(callback);
        }
        Intent intent = new Intent(context, FloatActivity.class);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_OVERLAY);
                return;
            } catch (Exception e) {
                // No settings page: answer with what is granted now.
            }
        }
        // Below Android M, or when the settings page failed to open, the answer is given at once.
        deliver(PermissionUtils.canDrawOverlays(this));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not used; whether the permission is granted is read again from the system.
        if (requestCode == REQUEST_OVERLAY) {
            deliver(PermissionUtils.canDrawOverlays(this));
            finish();
        }
    }

    private static synchronized void deliver(boolean granted) {
        // The list is copied and cleared before any callback runs, so a callback that calls
        // requestPermission again adds to an empty list instead of the one being walked.
        List<PermissionCallback> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        for (PermissionCallback callback : pending) {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
