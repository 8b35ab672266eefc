/*
 * Static entry points that screens call. Finishing screens goes through ActivityTrackerImpl; each
 * event method only writes a fixed event name to the log. The context parameters are accepted but
 * never read.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.util.Log;

import com.valletro.fq.stub.activity.ActivityTrackerImpl;

/**
 * App-wide actions (clearing the screens, exiting) and the user events the app reports (login,
 * recharge, entering rooms, going on a mic, sending chat). No analytics service is linked in, so
 * the events are written to the log.
 */
public class AppManager {
    private static final String TAG = "AppManager";

    /**
     * Only the event name reaches the log, e.g. "event: exit".
     */
    private static void report(Context context, String event) {
        Log.i(TAG, "event: " + event);
    }

    private static void report(Context context, String event, String value) {
        // The value is appended, e.g. "event: recharge = 6".
        Log.i(TAG, "event: " + event + " = " + value);
    }

    /**
     * Finishes every open screen, so back cannot return to them.
     */
    public static void clearActivities(Context context) {
        ActivityTrackerImpl.getInstance().finishAll();
    }

    /**
     * Leaves the app: every screen is finished.
     */
    public static void exit(Context context) {
        // Logged before the screens are finished.
        report(context, "exit");
        ActivityTrackerImpl.getInstance().finishAll();
    }

    public static void onBackKeyDown(Context context) {
        report(context, "back");
    }

    /**
     * onLogin, onLoginSuccess and onLoginFinished log the same name, so the log cannot tell them
     * apart.
     */
    public static void onLogin(Context context) {
        report(context, "login");
    }

    public static void onLoginSuccess(Context context) {
        report(context, "login");
    }

    public static void onLoginFinished(Context context) {
        report(context, "login");
    }

    public static void onBindPhone(Context context) {
        report(context, "bind_phone");
    }

    public static void reportRecharge(Context context, String amount) {
        report(context, "recharge", amount);
    }

    /**
     * The three enter-room handlers all log "enter_room_failed".
     */
    public static void handleEnterError(Context context) {
        report(context, "enter_room_failed");
    }

    public static void handleEnterFailure(Context context) {
        report(context, "enter_room_failed");
    }

    public static void handleEnterRoomError(Context context) {
        report(context, "enter_room_failed");
    }

    /**
     * The three mic handlers all log "up_mic".
     */
    public static void handleMicUpSuccess(Context context) {
        report(context, "up_mic");
    }

    public static void handleUpMicResult(Context context) {
        report(context, "up_mic");
    }

    public static void handleUpMicSuccess(Context context) {
        report(context, "up_mic");
    }

    /**
     * Both emoji methods log "send_emoji", and both text methods below log "send_text".
     */
    public static void onEmojiSent(Context context) {
        report(context, "send_emoji");
    }

    public static void reportEmojiSend(Context context) {
        report(context, "send_emoji");
    }

    public static void onTextSent(Context context) {
        report(context, "send_text");
    }

    public static void reportTextSend(Context context) {
        report(context, "send_text");
    }
}
