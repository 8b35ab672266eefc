// Stand-in for the QQ SDK (com.tencent.tauth.Tencent). QQ login and share are a sign-in service
// that is not reachable here: it signs nobody in. Login and share report an error to the listener
// on the main thread; no session is ever valid.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** Error code reported when QQ is not available. */
    public static final int ERROR_UNAVAILABLE = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        reportError(listener, "QQ login is not available");
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportError(listener, "QQ share is not available");
    }

    /** No QQ activity is ever started, so no result belongs to QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void reportError(final IUiListener listener, final String message) {
        if (listener == null) {
            return;
        }
        // The error is posted rather than called directly, so it reaches the listener only after
        // login or shareToQQ has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_UNAVAILABLE, message, null));
            }
        });
    }
}
