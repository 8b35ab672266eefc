/*
 * Keeps a boolean toggle and a status-bar notification in the private nim_notification
 * preferences, with the notification stored as one JSON string. saveStatusConfig writes it, and
 * getStatusConfig rebuilds a new StatusBarNotificationConfig from it, which NimOptions uses when
 * starting the IM client. Only ring, vibrate, the small icon id and the entrance class name are
 * stored, so any other field of a saved config comes back at its default. Like NimAccount, every
 * access needs NimConfigProvider.init to have run.
 */
package com.dornebex.mua.netease_im.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.dornebex.mua.netease_im.NimConfigProvider;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saved IM notification settings: whether new-message notifications are on (on until switched
 * off) and the status-bar notification (null until one is saved). The callers use several names
 * for the same read and write: isNotificationEnabled / isEnabled / getNotificationToggle /
 * getNotificationConfig, getStatusConfig / getConfig / getStatusBarConfig /
 * getStatusBarNotificationConfig, and saveStatusConfig / setStatusConfig / saveConfig /
 * setStatusBarConfig / saveStatusBarNotificationConfig.
 */
public class NimNotificationConfig {

    private static final String PREFS_NAME = "nim_notification";
    private static final String KEY_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR = "status_bar_config";

    private static SharedPreferences prefs() {
        return NimConfigProvider.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isNotificationEnabled() {
        return prefs().getBoolean(KEY_TOGGLE, true);
    }

    public static boolean isEnabled() {
        return isNotificationEnabled();
    }

    public static boolean getNotificationToggle() {
        return isNotificationEnabled();
    }

    public static boolean getNotificationConfig() {
        return isNotificationEnabled();
    }

    /** The saved status-bar notification, or null when none was saved or it can't be read. */
    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = prefs().getString(KEY_STATUS_BAR, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // Missing keys fall back to defaults: ring and vibrate to true, and the icon id to 0.
            config.ring = object.optBoolean("ring", true);
            config.vibrate = object.optBoolean("vibrate", true);
            config.notificationSmallIconId = object.optInt("notificationSmallIconId");
            // The null fallback leaves notificationEntrance unset when the saved config had none.
            // Otherwise the class is loaded by its stored name.
            String entrance = object.optString("notificationEntrance", null);
            if (entrance != null) {
                config.notificationEntrance = (Class<? extends Activity>) Class.forName(entrance);
            }
            return config;
        } catch (JSONException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    public static StatusBarNotificationConfig getConfig() {
        return getStatusConfig();
    }

    public static StatusBarNotificationConfig getStatusBarConfig() {
        return getStatusConfig();
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return getStatusConfig();
    }

    public static void saveStatusConfig(StatusBarNotificationConfig config) {
        // Saving null deletes the stored JSON, so later reads return null.
        if (config == null) {
            prefs().edit().remove(KEY_STATUS_BAR).apply();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("ring", config.ring);
            object.put("vibrate", config.vibrate);
            object.put("notificationSmallIconId", config.notificationSmallIconId);
            if (config.notificationEntrance != null) {
                // The entrance is stored by its fully qualified name, which getStatusConfig passes
                // to Class.forName. Renaming or moving that activity makes later reads return
                // null.
                object.put("notificationEntrance", config.notificationEntrance.getName());
            }
        } catch (JSONException e) {
            // If building the JSON fails, nothing is written and any config saved earlier stays.
            return;
        }
        prefs().edit().putString(KEY_STATUS_BAR, object.toString()).apply();
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        saveStatusConfig(config);
    }

    public static void saveConfig(StatusBarNotificationConfig config) {
        saveStatusConfig(config);
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig config) {
        saveStatusConfig(config);
    }

    public static void saveStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        saveStatusConfig(config);
    }
}
