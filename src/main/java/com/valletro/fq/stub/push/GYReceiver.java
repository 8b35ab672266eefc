/*
 * Logs each broadcast's action and extras, and nothing else.
 */
package com.valletro.fq.stub.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Receives the one-click-login SDK's (Getui GY) broadcasts, which the App registers for in initSdk.
 * The login itself is driven by GYManager's callbacks; this only logs what the SDK reports.
 */
public class GYReceiver extends BroadcastReceiver {
    private static final String TAG = "GYReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // An intent without extras logs the action followed by an empty string.
        Log.d(TAG, "onReceive: " + intent.getAction() + " " + (extras == null ? "" : extras.toString()));
    }
}
