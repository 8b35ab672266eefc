// Stand-in for the Tencent X5 WebView SDK's QbSdk. There is no X5 core here; pages are shown by the
// system WebView. initX5Environment(context, callback) reports on the main thread that the core init
// finished and that the X5 view is not used (onViewInitFinished(false)). e() (minified name, as the
// code writes it; use does not show which setting it is) is a setting call made before init; it
// changes nothing here.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    /** The init callback. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void e() {
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                // This is always false here, whereas the SDK passes true once the X5 core is
                // loaded.
                callback.onViewInitFinished(false);
            }
        });
    }
}
