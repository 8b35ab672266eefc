/*
 * Keeps one static context and passes the account to NimUIKit. Every alias ends in the same
 * NimUIKit.setAccount or createNotificationConfig call. init must run before anything calls
 * getContext, because the preference helpers in config read through it and fail on a null context.
 * createNotificationConfig builds a new object on every call, so a change to one result never
 * reaches another.
 */
package com.dornebex.mua.netease_im;

import android.content.Context;

import com.dornebex.mua.ui.main.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the app gives the IM client: the application context, the logged-in account (handed to
 * the UI kit) and the default status-bar notification. The callers use several names for the
 * same step (setAccount/saveAccount, clear/reset, and three for the default notification).
 */
public class NimConfigProvider {

    private static Context context;

    /** Called first in App.onCreate, before the IM client starts. */
    public static void init(Context context) {
        // The application context is kept so the static field does not hold a passed-in Activity.
        // The passed context is used only when it has no application context.
        NimConfigProvider.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        NimUIKit.setAccount(account);
    }

    public static void saveAccount(String account) {
        setAccount(account);
    }

    /** Forgets the account, e.g. after logging out on the login page. */
    public static void clear() {
        NimUIKit.setAccount(null);
    }

    public static void reset() {
        clear();
    }

    /** Ring and vibrate, the app icon, a tap opens the main screen. */
    public static StatusBarNotificationConfig createNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class;
        // Before init the icon id falls back to 0.
        config.notificationSmallIconId = context != null ? context.getApplicationInfo().icon : 0;
        config.ring = true;
        config.vibrate = true;
        return config;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return createNotificationConfig();
    }

    public static StatusBarNotificationConfig getDefaultNotificationConfig() {
        return createNotificationConfig();
    }
}
