/*
 * Reads and writes the notice and vibration switches through SpHelper in a preference file of
 * their own. A switch that has never been stored reads as true.
 */
package com.valletro.fq.app.im;

import android.content.Context;

import com.valletro.fq.stub.utils.SpHelper;

/**
 * The user's local message settings (new-message notice and vibration), kept in the app's
 * preferences so they survive restarts. Both are on until the user turns them off.
 */
public class HxSettingModel {
    private static final String FILE_NAME = "hx_setting";
    private static final String KEY_NOTICE = "msg_notice_on";
    private static final String KEY_SHAKE = "msg_shake_on";

    private final Context context;

    public HxSettingModel(Context context) {
        // Keeps the application context instead of the caller's, so an activity passed in is not
        // held on to.
        this.context = context.getApplicationContext();
    }

    public boolean isNoticeOn() {
        // SpHelper.get has to return a Boolean here; the cast and the unboxing throw on null or on
        // any other type.
        return (Boolean) SpHelper.get(context, FILE_NAME, KEY_NOTICE, true);
    }

    public boolean isShakeOn() {
        return (Boolean) SpHelper.get(context, FILE_NAME, KEY_SHAKE, true);
    }

    public void setShakeOn(boolean on) {
        // Stores the value under the same file and key that isShakeOn reads.
        SpHelper.put(context, FILE_NAME, KEY_SHAKE, on);
    }
}
