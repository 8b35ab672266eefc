// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): entry point. Everything
// lives in memory in this process (see com.netease.nimlib.local); login succeeds for any account
// and token.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.LocalAuth;
import com.netease.nimlib.local.LocalMessaging;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    /**
     * A non-null LoginInfo logs that account in at once (automatic login of a saved account).
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        if (options != null && options.statusBarNotificationConfig != null) {
            statusBarNotificationConfig = options.statusBarNotificationConfig;
        }
        if (loginInfo != null) {
            LocalAuth.get().autoLogin(loginInfo);
        }
    }

    /**
     * AuthService, AuthServiceObserver, MsgService and MsgServiceObserve are known.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz.isInstance(LocalAuth.get())) {
            return (T) LocalAuth.get();
        }
        if (clazz.isInstance(LocalMessaging.get())) {
            return (T) LocalMessaging.get();
        }
        throw new IllegalArgumentException("no such NIM service: " + clazz.getName());
    }

    public static StatusCode getStatus() {
        return LocalAuth.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }

    // Stand-in only (no such getters in the SDK): what the app set, for its own code and tests.
    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarNotificationConfig;
    }
}
