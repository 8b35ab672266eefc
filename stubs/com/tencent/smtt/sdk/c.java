// Stand-in for the Tencent X5 WebView SDK's QbSdk (minified name c, as the code writes it). There is
// no X5 core here; pages are shown by the system WebView. b(context, callback) = initX5Environment:
// reports on the main thread that the core init finished and that the X5 view is not used
// (a(false)). e() is a setting call made before init; it changes nothing here.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c {

    /** The init callback (PreInitCallback): a() = core init finished, a(boolean) = view init finished. */
    public interface a_2 {
        void a();

        void a(boolean isX5);
    }

    public static void e() {
    }

    public static void b(Context context, final a_2 callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a();
                callback.a(false);
            }
        });
    }
}
